package app.coroutine

import kotlinx.coroutines.delay

/**
 * Suspends for the given number of milliseconds.
 */
val suspendingDelay: suspend (Long) -> Unit = { delayMs ->
    delay(delayMs)
}
