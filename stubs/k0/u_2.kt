// Stands in for Compose's LayoutNodeDrawScope (obfuscated name): b is the draw scope (b() size, c.e() canvas).
package k0

import android.graphics.Canvas

class u_2(canvas: Canvas, size: Long) {
    @JvmField
    val b = Scope(size, Context(V.b_2(canvas)))

    class Scope(private val size: Long, @JvmField val c: Context) {
        fun b(): Long = size
    }

    class Context(private val canvas: V.b_2) {
        fun e(): V.b_2 = canvas
    }
}
