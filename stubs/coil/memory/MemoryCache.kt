// Stand-in for coil's MemoryCache (only its Key type is used).
package coil.memory

interface MemoryCache {
    data class Key(val key: String)
}
