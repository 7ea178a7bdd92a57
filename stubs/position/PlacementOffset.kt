// Stands in for Compose's IntOffset (packed x/y).
package position

class PlacementOffset(@JvmField val packedValue: Long)
