// Stands in for Compose's Pending group list (obfuscated name).
package runtime

class EntryList(@JvmField val entries: List<KeyEntry>)
