// Stands in for kotlinx.coroutines ContextScope (obfuscated name).
package C9

import kotlin.coroutines.CoroutineContext

class e_2(override val coroutineContext: CoroutineContext) : x9.E_2
