// Stands in for kotlinx.coroutines FlowCollector (obfuscated name).
package A9

import kotlinx.coroutines.flow.FlowCollector

interface n_2<T> : FlowCollector<T>
