// Stand-in for androidx.core's HandlerCompat (calls the real class).
package handlers

import android.os.Looper
import androidx.core.os.HandlerCompat

object AsyncHandlers {
    fun createAsync(looper: Looper) = HandlerCompat.createAsync(looper)
}
