// Stands in for Compose's system font family (renamed).
package font

open class FontSystemStyle
