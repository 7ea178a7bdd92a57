// Stands in for Compose's named font family (renamed).
package font

class FontFileStyle(@JvmField val name: String)
