// Stands in for Compose's MutableState.
package app.snapshot

interface MutableValueState<T> : ValueState<T> { override var value: T }
