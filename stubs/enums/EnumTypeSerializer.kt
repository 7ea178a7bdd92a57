// Stands in for kotlinx.serialization's EnumSerializer (internal).
package enums

import kotlinx.serialization.descriptors.SerialDescriptor

class EnumTypeSerializer(@JvmField val values: Array<out Enum<*>>, @JvmField val overriddenDescriptor: SerialDescriptor?)
