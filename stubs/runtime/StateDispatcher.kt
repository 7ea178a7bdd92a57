// Stands in for Compose's Recomposer close path (obfuscated name): its lock, failure and state cell.
package runtime

class StateDispatcher {
    @JvmField val lock = Any()
    @JvmField var failure: Throwable? = null
    @JvmField val scope = Cell()

    /** A state cell: update(expected, new) sets new when expected is null or current. */
    class Cell {
        @JvmField var value: Any? = null
        fun update(expected: Any?, new: Any?): Boolean {
            if (expected != null && value != expected) return false
            value = new
            return true
        }
    }
}
