// Stands in for Compose's Composer (obfuscated name): a one-pass composer over a host view; remembered values in call order, effects in a coroutine scope.
package F

import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

open class A_2 @JvmOverloads constructor(val root: ViewGroup, val scope: CoroutineScope = MainScope()) {
    private val slots = ArrayList<Any?>()
    private var next = 0

    /** changed */
    fun e(value: Any?): Boolean = true

    /** skipping */
    fun w(): Boolean = false

    /** skipToGroupEnd */
    fun L() {}

    /** startReplaceableGroup */
    fun R(key: Int) {}

    /** endReplaceableGroup */
    fun p(b: Boolean) {}

    /** rememberedValue */
    fun y(): Any? = if (next < slots.size) slots[next++] else i_2.a

    /** updateRememberedValue */
    fun c0(value: Any?) {
        slots.add(value)
        next++
    }
}
