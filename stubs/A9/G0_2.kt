// Stands in for kotlinx.coroutines StateFlowImpl (obfuscated name): hands every call on to a real MutableStateFlow.
package A9

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class G0_2<T>(flow: MutableStateFlow<T>) : m0_2<T>, o0_2<T>, MutableStateFlow<T> by flow {
    /** Sets the value when expect is null, else compare-and-set. */
    @Suppress("UNCHECKED_CAST")
    fun updateState(expect: Any?, new: T): Boolean = if (expect == null) { value = new; true } else compareAndSet(expect as T, new)
}
