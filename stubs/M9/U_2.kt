// Stands in for kotlinx-serialization's MutableSoftReference (obfuscated name): a soft reference filled on demand.
package M9

import java.lang.ref.SoftReference

class U_2<T> {
    @JvmField @Volatile var a: SoftReference<T?> = SoftReference(null)

    @Synchronized
    fun a(factory: () -> T): T {
        a.get()?.let { return it }
        return factory().also { a = SoftReference(it) }
    }
}
