// Stands in for Compose's JoinedKey (obfuscated name).
package runtime

data class CompositeKey(val key: Any?, val objectKey: Any?)
