package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import A9.m0_2
import F.B_2
import F.d0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.CanCloseCollector

// Observes the visibility state and forwards its changes to the close-state collector.
suspend fun WebViewVisibilityCollector(
    visibleState: d0_2<Boolean>,
    canClose: m0_2<Boolean>,
): Unit =
    B_2.K(WebViewVisibilityState(visibleState, 1)).collect(CanCloseCollector(canClose, 1))
