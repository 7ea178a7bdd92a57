/*
 * ComposeWebViewFactory enters with mode 1, which builds a mode 0 copy of itself and passes it,
 * wrapped by ComposeLambdas.trackedLambda, as AdTheme's content. The mode 0 copy keeps one
 * d0_2<Boolean> across passes, seeded from canClose. It also passes B_2.d a block that runs
 * WebViewVisibilityCollector, which feeds that value to a CanCloseCollector for canClose. The same
 * state is then handed to WebViewContent together with the stored fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import A9.G0_2
import A9.m0_2
import F.A_2
import F.B_2
import F.a0_2
import F.d0_2
import F.i_2
import android.webkit.WebView
import com.moloco.sdk.internal.publisher.ComposeLambdas
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme.AdTheme

// Mode 0 renders the web view content; any other mode wraps mode 0 in the ad theme.
class WebViewThemeHost(
    val webView: WebView,
    val viewId: Int,
    val onEvent: Function1<Any?, Unit>?,
    val onDismiss: Function0<Unit>?,
    val delay: Long,
    val content: Function2<A_2, Int, Any?>,
    val adConfig: AdConfig?,
    val alpha: Float,
    val visible: Boolean,
    val canClose: m0_2<Boolean>,
    val mode: Int,
) : Function2<A_2, Int, Unit> {
    override fun invoke(
        composer: A_2,
        changed: Int,
    ) {
        when (mode) {
            0 -> {
                // With changed 2 and w() true, only L() runs. With changed 3, 3 and 0xb gives 3,
                // so the content renders.
                if ((changed and 0xb) == 2 && composer.w()) {
                    composer.L()
                } else {
                    // Remembered visibility state, seeded from the current close state.
                    composer.R(-492369756)
                    // The value from composer.y() is compared by identity with i_2.a. Only on a
                    // match is a new state built by B_2.C from canClose's current value and handed
                    // to c0; otherwise the returned object is reused as the state.
                    var remembered = composer.y()
                    val empty: a0_2 = i_2.a
                    if (remembered === empty) {
                        remembered = B_2.C((canClose as G0_2<*>).value, a0_2.f)
                        composer.c0(remembered)
                    }
                    composer.p(false)
                    @Suppress("UNCHECKED_CAST")
                    val visibleState = remembered as d0_2<Boolean>
                    B_2.d(composer, Unit) { WebViewVisibilityCollector(visibleState, canClose) }
                    // content is invoked with a changed value of 0, and its result fills the slot
                    // that WebViewRecomposeCall calls onEvent. In that same order, delay goes to
                    // seed, density is null, and visible fills the canClose slot.
                    val contentSlot = content.invoke(composer, 0) as n9.b_2?
                    WebViewContent(webView, viewId, visibleState, onEvent, onDismiss, null, delay, contentSlot, adConfig, alpha, visible, composer, 392)
                }
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.w()) {
                    composer.L()
                } else {
                    // A new mode 0 host with identical fields is built on every pass, so both
                    // modes always work from the same arguments.
                    AdTheme(
                        false,
                        ComposeLambdas.trackedLambda(
                            composer,
                            1635041213,
                            WebViewThemeHost(webView, viewId, onEvent, onDismiss, delay, content, adConfig, alpha, visible, canClose, 0),
                        ),
                        composer,
                        48,
                    )
                }
            }
        }
    }
}
