package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import F.d0_2

// Mode 0 marks the state as visible; any other mode reads the current value.
class WebViewVisibilityState(
    val visibleState: d0_2<Boolean>,
    val mode: Int,
) : Function0<Any> {
    /**
     * Mode 0 returns Unit after writing; other modes return the Boolean value, so the result type
     * depends on mode.
     */
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                visibleState.value = true
                Unit
            }

            else -> visibleState.value
        }
    }
}
