// Stand-in for kotlinx-coroutines' ScopeCoroutine (the scope of scopedFlow).
package scoping

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CollectScope(override val context: CoroutineContext, val uCont: Continuation<Unit>, val kind: Int) :
    Continuation<Unit>, CoroutineScope {
    /**
     * Adds no Job of its own, unlike ScopeCoroutine.
     */
    override val coroutineContext get() = context

    override fun resumeWith(result: Result<Unit>) = uCont.resumeWith(result)
}
