// Stands in for Compose's Matrix helpers (obfuscated name): 4x4 float matrices, column-major.
package matrix

object MatrixOps {
    @JvmStatic
    fun create(): FloatArray = FloatArray(16).also { reset(it) }

    @JvmStatic
    fun reset(m: FloatArray) {
        for (i in 0..15) m[i] = if (i % 5 == 0) 1f else 0f
    }

    /** m = m x translation(dx, dy). */
    @JvmStatic
    fun translate(dx: Float, dy: Float, m: FloatArray) {
        for (r in 0..3) m[12 + r] += m[r] * dx + m[4 + r] * dy
    }

    /** Copies an android.graphics.Matrix (3x3) into m. */
    @JvmStatic
    fun setFrom(m: FloatArray, matrix: android.graphics.Matrix) {
        val v = FloatArray(9)
        matrix.getValues(v)
        reset(m)
        m[0] = v[0]; m[4] = v[1]; m[12] = v[2]
        m[1] = v[3]; m[5] = v[4]; m[13] = v[5]
        m[3] = v[6]; m[7] = v[7]; m[15] = v[8]
    }
}
