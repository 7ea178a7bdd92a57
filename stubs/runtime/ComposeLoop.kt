// Stands in for Compose's Recomposer (obfuscated name): the frame-awaiter fields its shutdown check reads.
package runtime

import flow.ValueSource
import kotlin.coroutines.Continuation

class ComposeLoop(@JvmField val state: ValueSource) {
    @JvmField val stateLock = Any()
    @JvmField var closeCause: Throwable? = null
    @JvmField var awaiter: Continuation<Unit>? = null

    fun pendingAwaiter(): Continuation<Unit>? = awaiter
}
