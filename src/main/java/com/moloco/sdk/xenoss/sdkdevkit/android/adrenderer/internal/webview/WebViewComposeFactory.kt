/*
 * Adapts a nine-argument view factory into a function from Context to View. The MraidWebView
 * constructor sets mode 0 and fills onEvent with MraidDefaults.eventHandler. The plain WebView
 * constructor sets mode 1 and takes the caller's handler. On invoke, both modes wrap onClose in a
 * ConditionalActionInvoker gated by canClose and pass B0.d_2(DefaultAlpha). They differ only in
 * the invoker mode (0 or 2) and the final boolean (true or false).
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import A9.m0_2
import android.content.Context
import android.view.View
import android.webkit.WebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidDefaults
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidWebView

// Mode 0 is built for an MRAID web view and passes true to the factory; mode 1 passes false.
class WebViewComposeFactory private constructor(
    val mode: Int,
    val factory: Function9<Context, WebView, Int, m0_2<Boolean>, Function1<Any?, Unit>?, Function0<Unit>?, AdConfig?, B0.d_2, Boolean, View>,
    val webView: WebView,
    val viewId: Int,
    val canClose: m0_2<Boolean>,
    val onEvent: Function1<Any?, Unit>,
    val adConfig: AdConfig,
    val onClose: () -> Unit,
) : Function1<Context, View> {
    /**
     * Callers holding a plain WebView must supply their own onEvent. Mode 1 reaches the else
     * branch in invoke and passes false as the last argument.
     */
    constructor(
        factory: Function9<Context, WebView, Int, m0_2<Boolean>, Function1<Any?, Unit>?, Function0<Unit>?, AdConfig?, B0.d_2, Boolean, View>,
        webView: WebView,
        viewId: Int,
        canClose: m0_2<Boolean>,
        onEvent: Function1<Any?, Unit>,
        adConfig: AdConfig,
        onClose: () -> Unit,
    ) : this(1, factory, webView, viewId, canClose, onEvent, adConfig, onClose)

    /**
     * AdStateContent uses this constructor for ready ads, so those views get true as the last
     * argument and the MRAID default handler.
     */
    constructor(
        factory: Function9<Context, WebView, Int, m0_2<Boolean>, Function1<Any?, Unit>?, Function0<Unit>?, AdConfig?, B0.d_2, Boolean, View>,
        webView: MraidWebView,
        viewId: Int,
        canClose: m0_2<Boolean>,
        adConfig: AdConfig,
        onClose: () -> Unit,
    ) : this(0, factory, webView, viewId, canClose, MraidDefaults.eventHandler, adConfig, onClose)

    /**
     * A fresh ConditionalActionInvoker is built on every call. As a result, onClose runs only if
     * canClose is true at the moment a close is triggered.
     */
    override fun invoke(ctx: Context): View =
        when (mode) {
            0 ->
                factory.invoke(
                    ctx,
                    webView,
                    viewId,
                    canClose,
                    onEvent,
                    ConditionalActionInvoker(canClose, onClose, 0),
                    adConfig,
                    B0.d_2(DefaultAlpha),
                    true,
                )

            else ->
                factory.invoke(
                    ctx,
                    webView,
                    viewId,
                    canClose,
                    onEvent,
                    ConditionalActionInvoker(canClose, onClose, 2),
                    adConfig,
                    B0.d_2(DefaultAlpha),
                    false,
                )
        }
}
