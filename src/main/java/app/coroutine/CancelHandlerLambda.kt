/*
 * Disposes the wrapped handle when invoked with any cause, including null; index picks a branch,
 * but both branches dispose in the same way.
 */
package app.coroutine

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.DisposableHandle

/**
 * Releases [handle] when invoked, whatever the cause.
 */
class CancelHandlerLambda(@JvmField val handle: DisposableHandle, @JvmField val index: Int) : Lambda<Unit>(1), (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (this.index) {
            0 -> {
                this.handle.dispose()
            }
            else -> {
                this.handle.dispose()
            }
        }
    }
}
