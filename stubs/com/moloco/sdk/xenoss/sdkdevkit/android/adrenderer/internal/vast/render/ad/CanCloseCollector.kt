// Stands in for Moloco's close-state collector (vendor internals): each value becomes the canClose state.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import A9.m0_2
import kotlinx.coroutines.flow.FlowCollector

class CanCloseCollector(val canClose: m0_2<Boolean>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        canClose.value = value as Boolean
    }
}
