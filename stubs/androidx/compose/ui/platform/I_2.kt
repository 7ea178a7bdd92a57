// Stands in for Compose's CalculateMatrixToWindow interface (obfuscated name).
package androidx.compose.ui.platform

import android.view.View

interface I_2 {
    fun a(view: View, matrix: FloatArray)
}
