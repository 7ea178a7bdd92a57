// Stands in for Compose's Placeable: its measured size, placed at a packed (x, y) offset.
package layout

abstract class Placeable {
    @JvmField var width = 0
    @JvmField var height = 0

    abstract fun placeAt(position: Long, zIndex: Float)
}
