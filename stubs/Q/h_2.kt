// Stands in for Compose's Modifier.Companion (obfuscated name).
package Q

object h_2 {
    @JvmField
    val b: j = object : j {}
}
