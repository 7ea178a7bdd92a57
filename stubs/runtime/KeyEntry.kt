// Stands in for Compose's KeyInfo (obfuscated name).
package runtime

class KeyEntry(@JvmField val key: Any, @JvmField val objectKey: Any?)
