// Stand-in for kotlinx-serialization-json's DescriptorSchemaCache.Key.
package serialkeys

class SerializerKey
