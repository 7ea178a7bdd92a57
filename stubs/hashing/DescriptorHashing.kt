// Stands in for kotlinx.serialization's descriptor hash helper (internal in the library).
package hashing

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementNames

object DescriptorHashing {
    @JvmStatic fun compute(descriptor: SerialDescriptor, typeParameters: Array<SerialDescriptor>): Int {
        var result = descriptor.serialName.hashCode()
        result = 31 * result + typeParameters.contentHashCode()
        result = 31 * result + descriptor.elementNames.toList().hashCode()
        return result
    }
}
