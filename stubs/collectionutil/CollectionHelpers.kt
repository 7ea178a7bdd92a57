// Stands in for Kotlin's collectionSizeOrDefault (obfuscated name).
package collectionutil

object CollectionHelpers {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>?, default: Int): Int = if (items is Collection<*>) items.size else default
}
