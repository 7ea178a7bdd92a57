// Stands in for Compose's LayoutDirection (obfuscated name).
package B0

enum class i_2 { Ltr, Rtl }
