// Stands in for Compose's Placeable: its measured size, placed at a packed (x, y) offset.
package layout

abstract class Placeable {
    @JvmField var width = 0
    @JvmField var height = 0
    /** Width in the high 32 bits, height in the low 32 bits. */
    @JvmField var packedSize: Long = 0

    abstract fun placeAt(position: Long, zIndex: Float)
}
