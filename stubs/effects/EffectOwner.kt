// Stands in for a Compose effect owner (renamed): its observers.
package effects

class EffectOwner {
    @JvmField val observers: MutableList<EffectEntry> = ArrayList()
}
