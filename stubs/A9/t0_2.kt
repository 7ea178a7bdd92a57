// Stands in for kotlinx.coroutines' FlowKt/StateFlowKt facade (obfuscated name): MutableStateFlow, flow {} and launchIn.
package A9

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn

object t0_2 {
    @JvmStatic
    fun <T> c(value: T): G0_2<T> = G0_2(MutableStateFlow(value))

    /**
     * The block is cast only on collection, so a wrong argument fails then.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(block: Any): c_2 = c_2(flow { (block as suspend FlowCollector<Any?>.() -> Unit)(this) })

    /** first() */
    @JvmStatic
    suspend fun awaitValue(flow: Flow<*>): Any? = flow.first()

    @JvmStatic
    fun r(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)
}
