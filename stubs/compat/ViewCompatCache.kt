// Stands in for androidx.core's ViewCompat insets-animation helper (obfuscated name); hands on to the platform call.
package compat

import android.view.View
import android.view.WindowInsetsAnimation

object ViewCompatCache {
    @JvmStatic fun setInsetsAnimationCallback(view: View, callback: WindowInsetsAnimation.Callback?) =
        view.setWindowInsetsAnimationCallback(callback)
}
