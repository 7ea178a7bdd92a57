// Stands in for kotlinx.coroutines MutableStateFlow (obfuscated name).
package A9

import kotlinx.coroutines.flow.MutableStateFlow

interface m0_2<T> : MutableStateFlow<T>, E0_2<T>
