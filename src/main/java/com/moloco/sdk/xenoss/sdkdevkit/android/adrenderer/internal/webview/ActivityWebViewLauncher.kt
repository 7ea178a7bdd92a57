/*
 * Captures the arguments of a LaunchActivityWebView call and replays them each time this object is
 * invoked with a composer.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import A9.m0_2
import F.A_2
import android.app.Activity
import android.content.Context
import android.view.View
import android.webkit.WebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdConfig

// Re-invokes LaunchActivityWebView with the captured arguments on recomposition.
class ActivityWebViewLauncher(
    val activity: Activity,
    val webView: WebView,
    val viewId: Int,
    val onEvent: Function1<Any?, Unit>,
    val onDismiss: () -> Unit,
    val factory: Function9<Context, WebView, Int, m0_2<Boolean>, Function1<Any?, Unit>?, Function0<Unit>?, AdConfig?, B0.d_2, Boolean, View>,
    val adConfig: AdConfig,
    val fromSlot: Int,
) : Function2<A_2, Int, Unit> {
    override fun invoke(
        composer: A_2,
        changed: Int,
    ) {
        // The changed value is dropped. Only fromSlot with bit 0 set is passed on, so a fromSlot
        // of 0 arrives as 1.
        LaunchActivityWebView(
            activity,
            webView,
            viewId,
            onEvent,
            onDismiss,
            factory,
            adConfig,
            composer,
            fromSlot.or(1),
        )
    }
}
