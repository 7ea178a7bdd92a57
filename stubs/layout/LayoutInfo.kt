// Stands in for Compose's LayoutCoordinates (renamed): packed offset in its parent, and the parent.
package layout

interface LayoutInfo {
    val position: Long
    val parentInfo: LayoutInfo?
}
