// Stands in for Compose's Placeable.PlacementScope placement helpers.
package layout

open class LayoutScope {
    companion object {
        @JvmStatic fun placeAtOffset(placeable: Placeable, position: Long, zIndex: Float) = placeable.placeAt(position, zIndex)
        @JvmStatic fun placeDefault(scope: LayoutScope, placeable: Placeable) = placeAt(scope, placeable, 0, 0)
        @JvmStatic fun placeAt(scope: LayoutScope, placeable: Placeable, x: Int, y: Int) =
            placeable.placeAt((x.toLong() shl 32) or (y.toLong() and 0xffffffffL), 0f)
        // There is no renderer here, so the graphics-layer block is not applied.
        @JvmStatic fun placeWithLayer(scope: LayoutScope, placeable: Placeable, layerBlock: Any?) = placeAt(scope, placeable, 0, 0)
    }
}
