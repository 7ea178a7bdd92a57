// Stands in for the Moloco SDK's logger.
package com.moloco.sdk.internal

object MolocoLogger {
    fun info(tag: String, msg: String) { android.util.Log.i(tag, msg) }
    fun error(tag: String, msg: String, t: Throwable?) { android.util.Log.e(tag, msg, t) }
}
