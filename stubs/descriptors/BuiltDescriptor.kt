// Stands in for kotlinx.serialization's SerialDescriptorImpl (internal in the library): a descriptor with its type parameters.
package descriptors

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(SealedSerializationApi::class)
class BuiltDescriptor(original: SerialDescriptor, @JvmField val typeParameters: Array<SerialDescriptor>) : SerialDescriptor by original
