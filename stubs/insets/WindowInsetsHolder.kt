// Stands in for Compose foundation-layout's WindowInsetsHolder: its attach count and insets listener.
package insets

import android.view.View
import android.view.WindowInsetsAnimation
import androidx.core.view.OnApplyWindowInsetsListener

class WindowInsetsHolder(@JvmField val listener: Listener) {
    @JvmField var attachCount = 0

    abstract class Listener : WindowInsetsAnimation.Callback(DISPATCH_MODE_STOP), OnApplyWindowInsetsListener,
        View.OnAttachStateChangeListener
}
