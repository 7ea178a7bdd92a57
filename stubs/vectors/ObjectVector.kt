// Stands in for Compose's MutableVector (obfuscated name).
package vectors

class ObjectVector(@JvmField var content: Array<Any?>, @JvmField var size: Int)
