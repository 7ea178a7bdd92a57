// Stands in for kotlinx.coroutines' onEach collector (obfuscated name): runs the action, then emits downstream.
package A9

import d9.d_2
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

class I_2(val kind: Int, val collector: FlowCollector<Any?>, val action: n9.p_2<Any?, Any?, Any?>) : n_2<Any?> {
    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { action.invoke(value, d_2.of(it)) }
        collector.emit(value)
    }

    /** emit with an explicit continuation. */
    fun a(value: Any?, continuation: d_2): Any? = ::emit.startCoroutineUninterceptedOrReturn(value, continuation)
}
