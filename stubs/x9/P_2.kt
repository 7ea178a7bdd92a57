// Stands in for kotlinx.coroutines Dispatchers (obfuscated name).
package x9

object P_2 {
    @JvmField
    val a = E9.e_2()
}
