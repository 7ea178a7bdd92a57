// Stand-in for Compose's Density (dp to px).
package unit

interface Density {
    fun toPx(dp: Float): Float
}
