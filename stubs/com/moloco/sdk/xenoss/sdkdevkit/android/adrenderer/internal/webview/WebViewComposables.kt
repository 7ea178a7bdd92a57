// Stands in for Moloco's web-view composables (vendor internals): the web view in a full-size container, shown as closable after the delay.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import A9.m0_2
import A9.t0_2
import F.A_2
import F.B_2
import F.d0_2
import android.app.Activity
import android.content.Context
import android.view.View
import android.webkit.WebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidWebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdStateSource
import kotlinx.coroutines.delay

val DefaultAlpha: Float = 1f

fun WebViewContent(
    webView: WebView, viewId: Int, visibleState: d0_2<Boolean>, onEvent: Function1<Any?, Unit>?, onDismiss: Function0<Unit>?,
    modifier: Q.j?, delay: Long, content: n9.b_2?, adConfig: AdConfig?, alpha: Float, visible: Boolean, composer: A_2, changed: Int,
) {
    webView.id = viewId
    @Suppress("UNCHECKED_CAST")
    oa.d_2.a(WebViewContainerFactory(webView, 0) as (Context) -> View, modifier, null, composer, 0, 0)
    B_2.d(composer, delay) {
        delay(delay)
        WebViewVisibilityState(visibleState, 0).invoke()
    }
}

fun ActivityWebViewContent(
    activity: Activity, adState: AdStateSource, adView: MraidWebView, viewId: Int, onDismiss: () -> Unit,
    factory: Function9<Context, WebView, Int, m0_2<Boolean>, Function1<Any?, Unit>?, Function0<Unit>?, AdConfig?, B0.d_2, Boolean, View>,
    adConfig: AdConfig, onEvent: n9.b_2, onClose: M.g_2, composer: A_2, changed: Int,
) = AdStateContent(factory, adView, viewId, t0_2.c(false), adConfig, onDismiss).invoke(adState.value, composer, 0)

fun LaunchActivityWebView(
    activity: Activity, webView: WebView, viewId: Int, onEvent: Function1<Any?, Unit>, onDismiss: () -> Unit,
    factory: Function9<Context, WebView, Int, m0_2<Boolean>, Function1<Any?, Unit>?, Function0<Unit>?, AdConfig?, B0.d_2, Boolean, View>,
    adConfig: AdConfig, composer: A_2, changed: Int,
) = oa.d_2.a(WebViewComposeFactory(factory, webView, viewId, t0_2.c(false), onEvent, adConfig, onDismiss), null, null, composer, 0, 6)
