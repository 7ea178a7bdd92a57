// Stands in for an unidentified HTTP client's suspending operation (its state machine entry).
package app.coroutine

import kotlin.coroutines.Continuation

object Operation {
    @JvmStatic
    fun perform(a: Any?, b: Any?, c: Any?, d: Any?, cont: Continuation<Any?>): Any? =
        throw UnsupportedOperationException("HTTP client not included")
}
