// Stand-in for the Kotlin float equality helper used by Compose's Dp.
package unit

object FloatComparer {
    @JvmStatic
    fun areEqual(a: Float, b: Float): Boolean = a.compareTo(b) == 0
}
