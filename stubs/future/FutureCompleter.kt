// Stands in for androidx concurrent-futures' CallbackToFutureAdapter.Completer: its future and state.
package future

import java.util.concurrent.CompletableFuture

/**
 * cancellationFuture starts null; androidx's Completer creates it eagerly.
 */
class FutureCompleter(@JvmField var future: SafeFuture?) {
    @JvmField var done = false
    @JvmField var tag: Any? = null
    @JvmField var cancellationFuture: Any? = null

    class SafeFuture { @JvmField val delegate = Delegate() }

    class Delegate : CompletableFuture<Any?>() {
        fun set(value: Any?) = complete(value)
        fun setException(t: Throwable) = completeExceptionally(t)
    }
}
