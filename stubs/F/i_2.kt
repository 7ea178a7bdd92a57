// Stands in for Compose's Composer.Companion (obfuscated name): a = Empty.
package F

object i_2 {
    @JvmField
    val a = a0_2()
}
