// Stands in for Compose's SemanticsPropertyReceiver: a key-to-value map.
package semantics

class SemanticsBuilder {
    @JvmField val values: MutableMap<String, Any?> = LinkedHashMap()

    fun set(key: String, value: Any?) { values[key] = value }
}
