// Stands in for Compose's Placeable: placed at a packed (x, y) offset.
package layout

abstract class Placeable {
    abstract fun placeAt(position: Long, zIndex: Float)
}
