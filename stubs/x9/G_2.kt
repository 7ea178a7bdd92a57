// Stands in for kotlinx.coroutines CoroutineScopeKt (obfuscated name): CoroutineScope(context) and cancel.
package x9

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.CancellationException

object G_2 {
    @JvmStatic
    fun c(context: CoroutineContext): C9.e_2 = C9.e_2(CoroutineScope(context).coroutineContext)

    @JvmStatic
    fun j(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)
}
