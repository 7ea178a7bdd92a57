// Stands in for kotlinx.serialization-json's JsonNamesMap helpers (internal).
package jsonnames

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

object JsonNamesSupport {
    @JvmStatic fun namingStrategy(json: Json, descriptor: SerialDescriptor): JsonNamingStrategy? =
        if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null

    @JvmStatic fun registerName(names: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        val old = names[name]
        // Throws IllegalStateException here, where kotlinx.serialization throws a
        // SerializationException, which is an IllegalArgumentException.
        if (old != null) throw IllegalStateException("The suggested name '$name' for property ${descriptor.getElementName(index)} is already one of the names for property ${descriptor.getElementName(old)}")
        names[name] = index
    }
}
