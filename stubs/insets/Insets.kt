// Stand-in for androidx.core SoftwareKeyboardControllerCompat's Impl30 / Impl20 and a view state / cancel callback.
package insets

import android.view.View

interface ViewCallback {
    fun onStateChanged(state: Int)
    fun onCancel()
}

class InsetsController30(var view: View?, val flags: Int)

class InsetsControllerLegacy(val view: View, val flags: Int)
