// Stands in for Compose's SemanticsActions keys.
package semantics

object SemanticsActions {
    const val Action = "Action"
    const val ToggleAction = "ToggleAction"
}
