// Stands in for a Compose effect observer (renamed).
package effects

open class EffectEntry
