// Stands in for Compose's AndroidViewsHandler: the container of interop views and its two holder maps.
package androidx.compose.ui.platform

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.ui.viewinterop.AndroidViewHolder
import node.LayoutNode

class AndroidViewsHandler(context: Context) : FrameLayout(context) {
    @JvmField val holderToLayoutNode = HashMap<AndroidViewHolder, LayoutNode>()
    @JvmField val layoutNodeToHolder: Map<LayoutNode, AndroidViewHolder> = HashMap()
}
