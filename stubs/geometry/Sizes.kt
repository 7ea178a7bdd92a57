// Stand-in for Compose's Size: width in the high 32 bits of the packed value, height in the low 32.
package geometry

object Sizes {
    @JvmStatic
    fun width(size: Long): Float = Float.fromBits((size ushr 32).toInt())

    @JvmStatic
    fun height(size: Long): Float = Float.fromBits(size.toInt())

    @JvmStatic
    fun minDimension(size: Long): Float = minOf(width(size), height(size))
}
