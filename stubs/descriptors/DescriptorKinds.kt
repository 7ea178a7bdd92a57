// Stands in for kotlinx.serialization's PolymorphicKind (obfuscated name); hands on to the real kinds.
package descriptors

import kotlinx.serialization.descriptors.PolymorphicKind

object DescriptorKinds {
    @JvmField val OPEN: PolymorphicKind = PolymorphicKind.OPEN
}
