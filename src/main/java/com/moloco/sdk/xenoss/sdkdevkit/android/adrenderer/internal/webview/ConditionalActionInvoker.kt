/*
 * Wraps a close callback so that it fires only if the boolean held by canCloseState is true when
 * invoke is called, not when the wrapper was built.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import A9.G0_2
import A9.m0_2

// Runs the action only while the close state is true.
class ConditionalActionInvoker(
    val canCloseState: m0_2<Boolean>,
    val action: () -> Unit,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // Each of the four branches runs the same check, so mode changes nothing observable. The
        // cast to G0_2 throws for any other m0_2.
        when (mode) {
            0 -> {
                val defaultAlpha = DefaultAlpha
                if ((canCloseState as G0_2<*>).value as Boolean) action()
            }

            1 -> {
                if ((canCloseState as G0_2<*>).value as Boolean) action()
            }

            2 -> {
                val defaultAlpha = DefaultAlpha
                if ((canCloseState as G0_2<*>).value as Boolean) action()
            }

            else -> {
                if ((canCloseState as G0_2<*>).value as Boolean) action()
            }
        }
    }
}
