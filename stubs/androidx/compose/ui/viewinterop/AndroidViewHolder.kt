// Stands in for Compose's AndroidViewHolder: the interop view, its update block and the read observer that runs it.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.widget.FrameLayout

open class AndroidViewHolder(context: Context) : FrameLayout(context) {
    @JvmField var e = false
    @JvmField var update: () -> Unit = {}
    @JvmField var l = ReadObserver()
    @JvmField var m: (Any?) -> Unit = {}
    @JvmField var view: View? = null

    /** Runs a block while observing its reads; there is no snapshot system here, so it just runs it. */
    class ReadObserver {
        fun i(scope: Any, onChanged: (Any?) -> Unit, block: () -> Unit) = block()
    }
}
