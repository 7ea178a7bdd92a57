// Stands in for Compose runtime's merged statics (obfuscated name): the structural-equality policy, also the type of Composer.Empty.
package F

open class a0_2 {
    companion object {
        @JvmField
        val f = a0_2()
    }
}
