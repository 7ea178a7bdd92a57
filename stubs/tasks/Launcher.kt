// Stands in for kotlinx.coroutines' launch with defaults (renamed); runs the block (called as (scope, continuation)) with the real launch.
package tasks

import d9.d_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object Launcher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: n9.p_2<Any?, Any?, Any?>, mask: Int): Task =
        Task(scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) {
            suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, d_2.of(it)) }
        })
}
