// Stands in for kotlinx.coroutines' CancellationException(message, cause) (obfuscated name); hands on to it.
package errors

import java.util.concurrent.CancellationException

object ExceptionFactory {
    @JvmStatic fun cancellation(message: String, cause: Throwable?): CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)
}
