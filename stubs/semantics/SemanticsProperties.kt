// Stands in for Compose's SemanticsProperties keys.
package semantics

object SemanticsProperties {
    const val ToggleState = "ToggleState"
}
