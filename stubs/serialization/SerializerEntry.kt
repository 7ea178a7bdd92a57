// Stands in for kotlinx.serialization's serializer cache entry (internal).
package serialization

import kotlinx.serialization.KSerializer

class SerializerEntry(@JvmField val serializer: KSerializer<*>?)
