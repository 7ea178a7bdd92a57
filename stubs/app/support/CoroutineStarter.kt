// Stand-in for kotlinx-coroutines' startUndispatchedOrReturn.
package app.support

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object CoroutineStarter {
    /**
     * An exception thrown by block reaches the caller here, unlike kotlinx, which completes the
     * coroutine with it instead.
     */
    fun <R> startUndispatchedOrReturn(completion: Continuation<Unit>, receiver: R, block: suspend R.() -> Unit): Any? =
        block.startCoroutineUninterceptedOrReturn(receiver, completion)
}
