// Stands in for Compose's TypefaceResult (renamed).
package font

class FontResult(@JvmField val value: Any, private val success: Boolean) {
    fun isSuccess() = success
}
