// Stand-in for ExoPlayer's Assertions.checkStateNotNull.
package support

object Checks {
    @JvmStatic
    fun <T> stateNotNull(value: T?): T = value ?: throw IllegalStateException()
}
