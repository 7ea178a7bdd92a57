// Stand-in for the block of kotlinx-coroutines' scopedFlow.
package functions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

typealias ScopedBlock = suspend CoroutineScope.(FlowCollector<Any?>) -> Unit
