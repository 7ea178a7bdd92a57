// Stand-in for an unidentified library's cancellable task.
package cancellation

interface Cancellable {
    fun cancel()
}
