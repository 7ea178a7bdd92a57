/*
 * Stores the arguments of an ActivityWebViewContent call so the call can be replayed as a function
 * of a composer and an int. The adView and onClose fields keep wider types than the constructor
 * accepts, so invoke casts them back to MraidWebView and M.g_2. These casts hold because the
 * constructor only takes those types.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import A9.m0_2
import F.A_2
import android.app.Activity
import android.content.Context
import android.view.View
import android.webkit.WebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidWebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdStateSource

// Re-invokes ActivityWebViewContent with the captured arguments on recomposition.
class ActivityWebViewHost(
    val activity: Activity,
    val adState: AdStateSource,
    adView: MraidWebView,
    val viewId: Int,
    val onDismiss: () -> Unit,
    val factory: Function9<Context, WebView, Int, m0_2<Boolean>, Function1<Any?, Unit>?, Function0<Unit>?, AdConfig?, B0.d_2, Boolean, View>,
    val adConfig: AdConfig,
    val onEvent: n9.b_2,
    onClose: M.g_2,
    val fromSlot: Int,
) : Function2<A_2, Int, Unit> {
    var eventHandler: Function1<Any?, Unit>? = null

    val adView: WebView = adView

    val onClose: n9.b_2 = onClose

    override fun invoke(
        composer: A_2,
        changed: Int,
    ) {
        // The incoming changed value is ignored. fromSlot.or(1) forces bit 0 on, so 4 becomes 5
        // and 5 stays 5.
        ActivityWebViewContent(
            activity,
            adState,
            adView as MraidWebView,
            viewId,
            onDismiss,
            factory,
            adConfig,
            onEvent,
            onClose as M.g_2,
            composer,
            fromSlot.or(1),
        )
    }
}
