// Stands in for Compose's snapshot write observer (renamed).
package app.snapshot

fun interface StateWriter { fun record(value: Any?) }
