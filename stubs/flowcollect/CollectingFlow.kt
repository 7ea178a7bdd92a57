// Stands in for kotlinx.coroutines' onEach operator (renamed): runs the action on each value, then emits it (A9.I_2).
package flowcollect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectingFlow(private val upstream: Flow<Any?>, private val action: n9.p_2<Any?, Any?, Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(A9.I_2(1, collector, action))
}
