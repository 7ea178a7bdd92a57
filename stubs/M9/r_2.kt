// Stands in for kotlinx-serialization's ClassValueReferences (obfuscated name): one U_2 per class.
package M9

class r_2<T> : ClassValue<U_2<T>>() {
    override fun computeValue(type: Class<*>): U_2<T> = U_2()
}
