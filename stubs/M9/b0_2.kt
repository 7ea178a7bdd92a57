// Stands in for kotlinx-serialization's ParametrizedSerializerCache (obfuscated name).
package M9

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

interface b0_2<T> {
    fun b(kc: KClass<Any>, list: ArrayList<KType>): Result<KSerializer<T>?>
}
