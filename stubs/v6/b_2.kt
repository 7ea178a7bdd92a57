// Stands in for the Flow that kotlinx.coroutines' onEach returns (obfuscated name): runs the action on each value.
package v6

import A9.I_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class b_2(val upstream: Flow<Any?>, val action: n9.p_2<Any?, Any?, Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(I_2(1, collector, action))
}
