// Stands in for a Compose runtime observer handle (obfuscated name).
package snapshot

class ObserverHandle(@JvmField val onDispose: () -> Unit) {
    @JvmField var disposed = false
}
