// Stands in for Compose's Modifier: then() chains two modifiers.
package modifier

open class Modifier {
    open fun then(other: Modifier): Modifier = Chain(this, other)

    class Chain(@JvmField val outer: Modifier, @JvmField val inner: Modifier) : Modifier()
}
