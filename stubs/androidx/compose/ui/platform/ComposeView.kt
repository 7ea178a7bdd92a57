// Stands in for Compose's ComposeView: a FrameLayout whose content is composed into it at once.
package androidx.compose.ui.platform

import F.A_2
import android.content.Context
import android.widget.FrameLayout

class ComposeView(context: Context) : FrameLayout(context) {
    fun setContent(content: (A_2, Int) -> Unit) = content(A_2(this), 0)
}
