// Stands in for kotlinx.serialization's ObjectSerializer descriptor builder lambda (kind 13: copy the annotations).
package actions

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import serialization.ObjectTypeSerializer

class IndexedAction(@JvmField val serializer: ObjectTypeSerializer, @JvmField val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.annotations = serializer.annotations
    }
}
