// Stands in for Compose's Matrix multiply-in-place helper (obfuscated name); 4x4, column-major.
package androidx.compose.ui.platform

object U_2 {
    /** [target] = [other] x [target]. */
    @JvmStatic
    fun b(target: FloatArray?, other: FloatArray) {
        val t = target!!.copyOf()
        for (c in 0..3) for (r in 0..3) target[c * 4 + r] = (0..3).sumOf { (other[it * 4 + r] * t[c * 4 + it]).toDouble() }.toFloat()
    }
}
