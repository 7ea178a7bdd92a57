// Stands in for Compose's empty placement block (as Coil-compose uses it): places nothing.
package app.render

object PlacementBlocks {
    @JvmField
    val DEFAULT: (Any?) -> Any? = { Unit }
}
