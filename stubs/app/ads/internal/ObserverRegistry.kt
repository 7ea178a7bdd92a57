// Stands in for Room's InvalidationTracker observer map (internal): observers with the tables they watch.
package app.ads.internal

import java.util.concurrent.locks.ReentrantLock

class ObserverRegistry {
    @JvmField val lock = ReentrantLock()
    @JvmField val observers = LinkedHashMap<Any, Entry>()

    class Observer(@JvmField val target: Any?)

    class Entry(@JvmField val observer: Observer, @JvmField val tableIds: IntArray, @JvmField val tableNames: Array<String>) {
        @JvmField val singleTableSet: Set<String> = if (tableNames.isNotEmpty()) setOf(tableNames[0]) else emptySet()
    }
}
