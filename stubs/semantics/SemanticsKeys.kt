// Stands in for Compose's text semantics keys.
package semantics

object SemanticsKeys {
    const val Value = "Value"
}
