// Stands in for a Compose Transition entry (renamed).
package animation

open class TransitionEntry
