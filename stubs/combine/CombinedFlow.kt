// Stands in for kotlinx.coroutines' combine of two flows (obfuscated name); hands on to the real operator.
package combine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class CombinedFlow(first: Flow<Any?>, second: Flow<Any?>, transform: suspend (Any?, Any?) -> Any?, val kind: Int) :
    Flow<Any?> by combine(first, second, transform)
