// Stands in for Compose's BroadcastFrameClock awaiter list (renamed): the list and its lock.
package app.snapshot

class StateRecordList {
    @JvmField val lock = Any()
    @JvmField val list: MutableList<StateAwaiter?> = ArrayList()
}
