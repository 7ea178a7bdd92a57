// Stands in for a library's listener list with its lock (renamed); cancel() drops every listener.
package app.ads.internal

class ListenerRegistry {
    @JvmField val lock = Any()
    @JvmField val list: MutableList<Any?> = ArrayList()

    fun cancel() = synchronized(lock) { list.clear() }
}
