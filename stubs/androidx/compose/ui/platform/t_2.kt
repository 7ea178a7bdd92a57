// Stands in for a Compose platform internal (obfuscated name).
package androidx.compose.ui.platform

open class t_2
