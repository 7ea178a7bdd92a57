// Stands in for kotlinx.serialization's ObjectSerializer (internal): its class annotations.
package serialization

class ObjectTypeSerializer(@JvmField val annotations: List<Annotation>)
