// Stands in for Compose's Offset: x and y packed as float bits in one Long.
package geometry

object Offset {
    @JvmStatic fun getX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    @JvmStatic fun getY(packed: Long): Float = Float.fromBits(packed.toInt())
}
