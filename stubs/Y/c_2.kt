// Stands in for Compose's Painter (obfuscated name): f intrinsicSize, a alpha, c colorFilter, d layoutDirection, g onDraw.
package Y

import B0.i_2
import V.s_2
import k0.u_2

abstract class c_2 {
    abstract fun f(): Long
    abstract fun a(alpha: Float): Boolean
    abstract fun c(colorFilter: s_2?): Boolean
    abstract fun d(layoutDirection: i_2)
    abstract fun g(u: u_2)
}
