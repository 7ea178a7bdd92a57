/*
 * Builds a ComposeView whose content is a WebViewThemeHost in mode 1, so the web view content is
 * drawn inside the ad theme. It matches the nine-argument factory type that WebViewComposeFactory
 * calls. It forwards seed as the host's delay, alpha.b as its alpha, and visible and canClose
 * unchanged.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import A9.m0_2
import F.A_2
import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.platform.ComposeView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdConfig

class ComposeWebViewFactory(
    val seed: Long,
    val content: Function2<A_2, Int, Any?>,
) : Function9<Context, WebView, Int, m0_2<Boolean>, Function1<Any?, Unit>?, Function0<Unit>?, AdConfig?, B0.d_2, Boolean, View> {
    override fun invoke(
        context: Context,
        webView: WebView,
        viewId: Int,
        canClose: m0_2<Boolean>,
        onEvent: Function1<Any?, Unit>?,
        onClose: Function0<Unit>?,
        adConfig: AdConfig?,
        alpha: B0.d_2,
        visible: Boolean,
    ): View =
        ComposeView(context).apply {
            setId(2131362724)
            // content is copied to a local so the content lambda captures that value.
            val localContent = content
            setContent(
                M.g_2(852256256, true).apply {
                    j(
                        WebViewThemeHost(webView, viewId, onEvent, onClose, seed, localContent, adConfig, alpha.b, visible, canClose, 1),
                    )
                },
            )
        }
}
