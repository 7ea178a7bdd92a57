// Stand-in for Room's TransactionElement (carries the transaction's dispatcher).
package B1

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class Z_2(@JvmField val b: CoroutineContext) : AbstractCoroutineContextElement(d) {
    companion object {
        @JvmField
        val d = object : CoroutineContext.Key<Z_2> {}
    }
}
