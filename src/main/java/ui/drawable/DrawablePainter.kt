/*
 * Adapts an Android Drawable to a painter by pushing alpha, color filter and layout direction onto
 * the drawable, and by resizing it to the draw area before each draw. Two snapshot states, an
 * invalidation counter and the intrinsic size, are updated by PainterCallback, so changes to the
 * drawable cause redraws. b attaches that callback and starts any animation, while h and i stop
 * the animation and detach the callback.
 */
package ui.drawable

import B0.i_2
import F.B_2
import F.a0_2
import F.x0_2
import V.s_2
import Y.c_2
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.ParcelableSnapshotMutableState
import com.moloco.sdk.internal.publisher.H_2
import k0.u_2
import kotlin.math.roundToInt

class DrawablePainter(
    val drawable: Drawable
) : c_2(), x0_2 {
    /** Counts invalidations of the `Drawable`; read while drawing so that draws follow them. */
    val invalidateCount: ParcelableSnapshotMutableState<Int> = B_2.C(0, a0_2.f)

    /** Backing state for the intrinsic size of the `Drawable`. */
    val intrinsicSizeState: ParcelableSnapshotMutableState<U.f_2> = B_2.C(
        U.f_2(
            when {
                // A negative intrinsic width or height means the drawable has no intrinsic size,
                // so U.f_2.c is used.
                drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0 -> {
                    H_2.f(drawable.intrinsicWidth, drawable.intrinsicHeight)
                }
                else -> {
                    U.f_2.c
                }
            }
        ),
        a0_2.f
    )

    /** Callbacks for changes to the `Drawable` and scheduling of work. */
    val callbackHolder = lazy { PainterCallback(this) }

    init {
        // Sized drawables get intrinsic bounds up front, although g resets the bounds on every
        // draw.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun f(): Long = intrinsicSizeState.value.a

    override fun a(alpha: Float): Boolean {
        // Maps 0..1 to 0..255, e.g. 0.5 gives 127.5, which rounds to 128; out-of-range values are
        // clamped.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun c(colorFilter: s_2?): Boolean {
        drawable.colorFilter = colorFilter?.a
        return true
    }

    override fun d(layoutDirection: i_2) {
        drawable.setLayoutDirection(
            when (layoutDirection.ordinal) {
                0 -> android.util.LayoutDirection.LTR
                1 -> android.util.LayoutDirection.RTL
                else -> throw NoWhenBranchMatchedException()
            }
        )
    }

    override fun g(u: u_2) {
        val drawContext = u.b
        val canvas = drawContext.c.e()
        @Suppress("UNUSED_VARIABLE") val invalidateCount = this.invalidateCount.value
        // Bounds follow the current draw size, rounded, e.g. 100.4 by 50.6 becomes 100 by 51.
        drawable.setBounds(
            0,
            0,
            U.f_2.d(drawContext.b()).roundToInt(),
            U.f_2.b(drawContext.b()).roundToInt()
        )

        // The call after draw is in finally, so it still runs if draw throws.
        try {
            canvas.q()
            drawable.draw((canvas as V.b_2).a)
        } finally {
            canvas.o()
        }
    }

    /**
     * The callback is attached before the animation starts, so the first invalidations reach the
     * painter.
     */
    override fun b() {
        drawable.callback = callbackHolder.value
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    override fun h() = i()

    override fun i() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }
}
