/*
 * Runs one of four placement loops over a captured list, picked by mode each time the lambda is
 * invoked with one argument. Mode 0 reads (Placeable, PlacementOffset) pairs and ignores the
 * receiver. Mode 1 calls each stored function with the receiver. The other modes cast the receiver
 * to LayoutScope and place each element. Every branch returns Unit.
 */
package app.ui.callbacks

import kotlin.jvm.internal.Lambda
import layout.LayoutScope
import layout.Placeable
import position.PlacementOffset

class ListActionLambda(
    list: ArrayList<*>,
    @JvmField val mode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @JvmField
    val items: List<*> = list

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any? {
        when (mode) {
            0 -> {
                // The cast is unchecked, so a non-Pair element fails only when it is read inside
                // the loop, with a ClassCastException.
                val entries = items as List<Pair<*, *>>

                val size = entries.size
                for (i in 0 until size) {
                    val entry = entries[i]
                    LayoutScope.placeAtOffset(
                        entry.first as Placeable,
                        (entry.second as PlacementOffset).packedValue,
                        0.0f
                    )
                }
                return Unit
            }

            1 -> {
                val scope = receiver
                val actions = items as List<(Any?) -> Any?>
                val size = actions.size
                for (i in 0 until size) {
                    actions[i].invoke(scope)
                }
                return Unit
            }

            2 -> {
                val scope = receiver as LayoutScope
                val placeables = items
                val size = placeables.size
                for (i in 0 until size) {
                    LayoutScope.placeDefault(scope, placeables[i] as Placeable)
                }
                return Unit
            }

            else -> {
                // Any mode other than 0, 1 or 2, negative values included, lands here and puts
                // every placeable at (0, 0).
                val scope = receiver as LayoutScope
                val placeables = items
                val size = placeables.size
                for (i in 0 until size) {
                    LayoutScope.placeAt(scope, placeables[i] as Placeable, 0, 0)
                }
                return Unit
            }
        }
    }

}
