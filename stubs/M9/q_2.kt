// Stands in for kotlinx-serialization's cache-entry factory lambda (obfuscated name): makes an empty a0_2.
package M9

class q_2(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = a0_2<Any?>()
}
