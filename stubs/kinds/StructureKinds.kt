// Stands in for kotlinx.serialization's StructureKind values (the real objects).
package kinds

import kotlinx.serialization.descriptors.StructureKind

object StructureKinds { @JvmField val OBJECT: StructureKind = StructureKind.OBJECT }
