/*
 * Stores every argument of a WebViewContent call so the call can be repeated by invoking this
 * object with a composer. The changed value is discarded.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import F.A_2
import F.d0_2
import android.webkit.WebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdConfig

// Re-invokes WebViewContent with the captured arguments on recomposition.
class WebViewRecomposeCall(
    val webView: WebView,
    val viewId: Int,
    val visibleState: d0_2<Boolean>,
    val onWebViewFactory: Function1<Any?, Unit>?,
    val onVisibilityChange: Function0<Unit>?,
    val density: Q.j?,
    val seed: Long,
    val onEvent: n9.b_2?,
    val adConfig: AdConfig?,
    val alpha: Float,
    val canClose: Boolean,
    val fromSlot: Int,
) : Function2<A_2, Int, Unit> {
    override fun invoke(
        composer: A_2,
        changed: Int,
    ) {
        // fromSlot.or(1) sets bit 0 before it is passed last. For example, 392 becomes 393.
        WebViewContent(
            webView,
            viewId,
            visibleState,
            onWebViewFactory,
            onVisibilityChange,
            density,
            seed,
            onEvent,
            adConfig,
            alpha,
            canClose,
            composer,
            fromSlot.or(1),
        )
    }
}
