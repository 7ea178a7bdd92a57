// Stands in for kotlinx.serialization's SerialKind values (the real objects).
package kinds

import kotlinx.serialization.descriptors.SerialKind

object SerialKinds { @JvmField val ENUM: SerialKind = SerialKind.ENUM }
