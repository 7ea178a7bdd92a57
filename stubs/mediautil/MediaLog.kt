// Stand-in for ExoPlayer's Log.
package mediautil

import android.util.Log

object MediaLog {
    fun error(tag: String, message: String, t: Throwable?) {
        Log.e(tag, message, t)
    }
}
