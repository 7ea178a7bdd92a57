// Stands in for kotlinx.coroutines StateFlow (obfuscated name).
package A9

import kotlinx.coroutines.flow.StateFlow

interface E0_2<T> : StateFlow<T>
