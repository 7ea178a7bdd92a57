// Stands in for Compose's Recomposer.State (obfuscated name), in the library's order.
package runtime

enum class LoopState { ShutDown, ShuttingDown, Inactive, Idle }
