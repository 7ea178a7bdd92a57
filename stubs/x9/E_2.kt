// Stands in for kotlinx.coroutines CoroutineScope (obfuscated name).
package x9

import kotlinx.coroutines.CoroutineScope

interface E_2 : CoroutineScope
