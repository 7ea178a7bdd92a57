// Stands in for kotlinx-serialization's parametrized serializer cache and its entries (obfuscated names).
package serializers

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType

interface SerializerCache {
    fun serializerFor(kClass: KClass<*>?, types: ArrayList<KType?>?): Any?

    // The non-parametrized cache's compute: a class with no type arguments.
    val compute: (KClass<*>) -> Any? get() = { serializerFor(it, ArrayList()) }
}

class CacheEntry {
    @JvmField
    val entries = ConcurrentHashMap<Any, Any>()
}

data class TypeKey(val type: KType?)
