// Stands in for Compose's State.
package app.snapshot

interface ValueState<T> { val value: T }
