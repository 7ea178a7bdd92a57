// Stands in for Compose's AndroidComposeView: the stored hover event, its time and resend runnable, and the interop view handler.
package androidx.compose.ui.platform

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

class AndroidComposeView(context: Context) : FrameLayout(context) {
    @JvmField var f0: MotionEvent? = null
    @JvmField var g0 = 0L
    @JvmField var j0: Runnable? = null
    @JvmField val androidViewsHandler = AndroidViewsHandler(context)
}
