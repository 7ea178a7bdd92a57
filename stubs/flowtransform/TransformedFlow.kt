// Stands in for kotlinx.coroutines' filter operator (renamed): passes the values whose predicate (called as (value, continuation)) is true.
package flowtransform

import d9.d_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class TransformedFlow(private val upstream: Flow<Any?>, private val predicate: n9.p_2<Any?, Any?, Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { value ->
        if (suspendCoroutineUninterceptedOrReturn<Any?> { predicate.invoke(value, d_2.of(it)) } == true) collector.emit(value)
    }
}
