// Stands in for kotlinx.coroutines' stateIn (obfuscated name); hands on to the real function.
package flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

object FlowStates {
    @JvmStatic fun toState(flow: Flow<Any?>, scope: CoroutineScope, policy: SharingStarted, initial: Any?): StateFlow<Any?> =
        flow.stateIn(scope, policy, initial)
}
