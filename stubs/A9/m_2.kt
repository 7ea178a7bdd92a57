// Stands in for kotlinx.coroutines Flow (obfuscated name): collected with an n_2, and usable as a real Flow.
package A9

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface m_2<T> : Flow<T> {
    suspend fun collect(collector: n_2<T>)

    override suspend fun collect(collector: FlowCollector<T>) =
        collect(collector as? n_2<T> ?: object : n_2<T>, FlowCollector<T> by collector {})
}
