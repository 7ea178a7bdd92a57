// Stands in for Compose's StateObject (renamed).
package app.snapshot

interface ObservedState
