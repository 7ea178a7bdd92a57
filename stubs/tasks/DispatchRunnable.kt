// Stands in for a library task's success delivery to its listener (obfuscated name); the listener call is the listener's owner's.
package tasks

class DispatchRunnable(@JvmField val kind: Int, @JvmField val listener: Any?, @JvmField val payload: Any?) : Runnable {
    override fun run() {}
}
