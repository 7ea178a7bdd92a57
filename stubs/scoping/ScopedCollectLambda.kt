// Stand-in for the kotlinx-coroutines scopedFlow lambda that runs the block with the collector.
package scoping

import functions.ScopedBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ScopedCollectLambda(val block: ScopedBlock, val collector: FlowCollector<Any?>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block(scope, collector)
}
