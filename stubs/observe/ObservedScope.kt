// Stands in for Compose's SnapshotStateObserver.ObservedScopeMap (obfuscated name).
package observe

class ObservedScope(@JvmField val onChanged: (Any?) -> Unit) {
    @JvmField val pending: MutableSet<Any?> = LinkedHashSet()
}
