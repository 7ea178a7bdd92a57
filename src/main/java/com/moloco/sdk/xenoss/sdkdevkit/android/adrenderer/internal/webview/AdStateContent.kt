/*
 * Renders the body for one AdState value by branching on its subtype, and only the error and ready
 * branches draw anything. The error branch passes the state's icon to
 * android.support.v4.media.session.b_2.h. The ready branch hands oa.d_2.a a WebViewComposeFactory
 * built from the stored factory, adView, viewId, canClose, adConfig and onDismiss. Every branch
 * opens with composer.R and closes with composer.p(false), so the two calls stay paired whatever
 * the state is.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import A9.m0_2
import F.A_2
import android.content.Context
import android.view.View
import android.webkit.WebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidWebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdStateEmpty
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdStateError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdStateLoading
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdStateReady

class AdStateContent(
    val factory: Function9<Context, WebView, Int, m0_2<Boolean>, Function1<Any?, Unit>?, Function0<Unit>?, AdConfig?, B0.d_2, Boolean, View>,
    adView: MraidWebView,
    val viewId: Int,
    val canClose: m0_2<Boolean>,
    val adConfig: AdConfig,
    val onDismiss: () -> Unit,
) : Function3<AdState?, A_2, Int, Unit> {
    var content: Function1<Any?, Unit>? = null

    val adView: WebView = adView

    override fun invoke(
        state: AdState?,
        composer: A_2,
        changed: Int,
    ) {
        val flags = changed
        // When bits 1 to 3 of changed are all clear, the state bit is filled in from
        // composer.e(state): 4 if that returns true, 2 otherwise. For example, changed 0 becomes 4
        // or 2, while changed 6 is kept as is.
        val i = if ((flags and 14) == 0) {
            flags.or(if (composer.e(state)) 4 else 2)
        } else {
            flags
        }
        // No branch is entered, and only L() runs, when i masked with 91 equals exactly 18 and w()
        // returns true. With i = 2 the mask gives 2, so the branches still run.
        if ((i and 91) == 18 && composer.w()) {
            composer.L()
        } else {
            // Each state renders inside its own replaceable group.
            when (state) {
                is AdStateLoading -> {
                    composer.R(1878992711)
                    composer.p(false)
                }

                is AdStateEmpty -> {
                    composer.R(1878992774)
                    composer.p(false)
                }

                is AdStateError -> {
                    composer.R(1878992854)
                    android.support.v4.media.session.b_2.h(state.icon, null, null, x.H_2.a(Q.h_2.b), composer, 3504)
                    composer.p(false)
                }

                is AdStateReady -> {
                    composer.R(1878993130)
                    // adView is cast back to MraidWebView, which selects the WebViewComposeFactory
                    // constructor that sets mode 0 and uses MraidDefaults.eventHandler.
                    oa.d_2.a(
                        WebViewComposeFactory(
                            factory,
                            adView as MraidWebView,
                            viewId,
                            canClose,
                            adConfig,
                            onDismiss,
                        ),
                        null,
                        null,
                        composer,
                        0,
                        6,
                    )
                    composer.p(false)
                }

                // A null state gets its own group, separate from unknown subtypes, and also draws
                // nothing.
                null -> {
                    composer.R(1878993738)
                    composer.p(false)
                }

                else -> {
                    // Any other AdState subtype draws nothing.
                    composer.R(1878993754)
                    composer.p(false)
                }
            }
        }
    }
}
