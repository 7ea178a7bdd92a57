// Stands in for kotlinx.coroutines MainDispatcherLoader (obfuscated name): the real main dispatcher.
package C9

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object n_2 {
    @JvmField
    val a: MainCoroutineDispatcher = Dispatchers.Main
}
