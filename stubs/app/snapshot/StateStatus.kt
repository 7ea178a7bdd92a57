// Stands in for Compose's Recomposer.State as the close path sets it (renamed).
package app.snapshot

enum class StateStatus { ShutDown, ShuttingDown, Inactive, Idle }
