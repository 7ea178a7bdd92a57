// Stands in for Compose's snapshot read observer.
package app.snapshot

fun interface StateReader { fun read(value: Any?) }
