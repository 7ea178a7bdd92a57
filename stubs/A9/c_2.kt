// Stands in for a kotlinx.coroutines builder Flow (obfuscated name): hands on to the real flow.
package A9

import kotlinx.coroutines.flow.Flow

class c_2(flow: Flow<Any?>) : Flow<Any?> by flow
