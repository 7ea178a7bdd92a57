// Stands in for Compose's ViewFactoryHolder: the typed interop view and its update block.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View

class ViewFactoryHolder<T : View>(context: Context) : AndroidViewHolder(context) {
    @JvmField var typedView: T? = null
    @JvmField var updateBlock: (T) -> Unit = {}
}
