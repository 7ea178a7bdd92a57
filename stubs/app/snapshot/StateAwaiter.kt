// Stands in for Compose's frame awaiter (renamed).
package app.snapshot

open class StateAwaiter
