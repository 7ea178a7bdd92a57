// Stands in for kotlinx.serialization's descriptor builder lambdas (merged, obfuscated): 11 = polymorphic "type"/"value" elements.
package lambdas

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class BuilderLambda(@JvmField val target: Any?, @JvmField val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        // kind is ignored, so every instance adds the polymorphic type and value elements,
        // whatever kind it holds.
        val name = (target as PolymorphicSerializer<*>).baseClass.simpleName
        builder.element("type", String.serializer().descriptor)
        builder.element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<$name>", SerialKind.CONTEXTUAL))
    }
}
