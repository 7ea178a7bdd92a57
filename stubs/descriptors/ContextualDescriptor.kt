// Stands in for kotlinx.serialization's ContextDescriptor (internal in the library): names the descriptor after its class.
package descriptors

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass

@OptIn(SealedSerializationApi::class)
class ContextualDescriptor(original: SerialDescriptor, @JvmField val kClass: KClass<*>) : SerialDescriptor by original {
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"
}
