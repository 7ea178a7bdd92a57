// Stands in for a library task's failure delivery to its listener (obfuscated name); the listener call is the listener's owner's.
package callbacks

class FailureRunnable(@JvmField val listener: Any?, @JvmField val code: Int) : Runnable {
    override fun run() {}
}
