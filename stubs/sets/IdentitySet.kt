// Stands in for Compose's IdentityArraySet.
package sets

/**
 * Keeps insertion order, unlike IdentityArraySet's identity-hash order.
 */
class IdentitySet : Iterable<Any?> {
    private val items = ArrayList<Any?>()
    fun add(value: Any?): Boolean = if (items.any { it === value }) false else items.add(value)
    override fun iterator(): Iterator<Any?> = items.iterator()
}
