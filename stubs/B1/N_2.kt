// Stand-in for Room's RoomDatabase (transaction state and its coroutine contexts).
package B1

import kotlin.coroutines.CoroutineContext

abstract class N_2(@JvmField val a: Contexts, @JvmField val b: CoroutineContext) {
    class Contexts(@JvmField val b: CoroutineContext)

    abstract fun p(): Boolean

    abstract fun m(): Boolean

    abstract fun l(): Boolean
}
