// Stands in for Compose's AccessibilityAction: label and action.
package semantics

data class SemanticsAction(val label: String?, val action: Function<*>)
