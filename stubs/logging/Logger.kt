// Stands in for Crashlytics' Logger (obfuscated name): logcat under "FirebaseCrashlytics".
package logging

import android.util.Log

class Logger {
    fun canLog(level: Int): Boolean = Log.isLoggable(TAG, level)

    fun debug(message: String) {
        if (canLog(Log.DEBUG)) Log.d(TAG, message)
    }

    fun warn(t: Throwable?, message: String) {
        if (canLog(Log.WARN)) Log.w(TAG, message, t)
    }

    companion object {
        const val TAG = "FirebaseCrashlytics"

        @JvmField
        val instance = Logger()
    }
}
