// Stands in for androidx.core's ViewCompat (obfuscated name); hands on to it.
package compat

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener

object ViewCompat {
    @JvmStatic fun setOnApplyWindowInsetsListener(view: View, listener: OnApplyWindowInsetsListener?) =
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}
