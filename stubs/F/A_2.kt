// Stands in for Compose's Composer (obfuscated name): a one-pass composer over a host view; remembered values in call order, effects in a coroutine scope.
package F

import android.view.ViewGroup
import app.snapshot.ProvidedLocal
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

    /** consume: LocalContext is the host view's context; any other local its default. */
    fun consume(local: ProvidedLocal): Any? =
        if (local === androidx.compose.ui.platform.B_2.b) root.context else local.defaultFactory()

    /** rememberedValue */
    fun y(): Any? = if (next < slots.size) slots[next++] else i_2.a

    /** updateRememberedValue */
    fun c0(value: Any?) {
        slots.add(value)
        next++
    }
}
