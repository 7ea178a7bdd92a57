/*
 * Supplies a new Handler on the main looper on each call.
 */
package ui.drawable

import android.os.Handler
import android.os.Looper

object MainHandlerSupplier : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
