// Stands in for kotlinx.serialization's PolymorphicSerializer (obfuscated name): the real class.
package serializers

typealias BaseClassSerializer = kotlinx.serialization.PolymorphicSerializer<*>
