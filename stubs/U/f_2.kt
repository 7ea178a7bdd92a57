// Stands in for Compose's Size, boxed (obfuscated name); packed as in geometry.Sizes.
package U

import geometry.Sizes

class f_2(@JvmField val a: Long) {
    companion object {
        /** Unspecified: NaN by NaN. */
        @JvmField
        val c: Long = 0x7fc000007fc00000L

        @JvmStatic
        fun d(size: Long): Float = Sizes.width(size)

        @JvmStatic
        fun b(size: Long): Float = Sizes.height(size)
    }
}
