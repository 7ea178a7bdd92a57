// Stands in for kotlinx.serialization's serializer(module, KClass) (obfuscated name); hands on to the real lookup.
package serial

import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlin.reflect.KClass

object SerializerLookup {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun find(module: SerializersModule, kClass: KClass<*>): KSerializer<Any?> =
        module.serializer(kClass.java) as KSerializer<Any?>
}
