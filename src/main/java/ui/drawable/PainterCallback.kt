/*
 * Turns drawable invalidations into snapshot state changes on the painter, and runs scheduled
 * frames on the main handler.
 */
package ui.drawable

import android.graphics.drawable.Drawable
import com.moloco.sdk.internal.publisher.H_2

class PainterCallback(val painter: DrawablePainter) : Drawable.Callback {
    override fun invalidateDrawable(who: Drawable) {
        // Bumping the counter changes state that the draw reads, which forces a redraw; the
        // intrinsic size is recomputed because it may have changed.
        painter.invalidateCount.value = painter.invalidateCount.value + 1
        val drawable = painter.drawable
        val intrinsicSize = when {
            drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0 -> {
                H_2.f(drawable.intrinsicWidth, drawable.intrinsicHeight)
            }
            else -> {
                U.f_2.c
            }
        }
        painter.intrinsicSizeState.value = U.f_2(intrinsicSize)
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) {
        // time uses the uptime clock, which matches Handler.postAtTime.
        AppHandlers.mainHandler.value.postAtTime(what, time)
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        AppHandlers.mainHandler.value.removeCallbacks(what)
    }
}
