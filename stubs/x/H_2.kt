// Stands in for a Compose foundation-layout modifier (obfuscated name): the host lays out at full size, so the modifier is kept as is.
package x

object H_2 {
    @JvmStatic
    fun a(modifier: Q.j): Q.j = modifier
}
