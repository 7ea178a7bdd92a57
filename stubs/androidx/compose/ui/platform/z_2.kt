// Stands in for Compose's DisposableEffectResult kinds (merged, obfuscated name): what an effect registered.
package androidx.compose.ui.platform

class z_2(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val entry: Any?)
