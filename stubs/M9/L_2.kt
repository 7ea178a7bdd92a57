// Stands in for kotlinx-serialization's KTypeWrapper (obfuscated name): a KType as a map key.
package M9

import kotlin.reflect.KType

data class L_2(val a: KType)
