/*
 * Serves two roles through one function type: building a host view for the web view from a
 * Context, or producing a WebViewDisposableEffectResult (with mode 3) for that same web view.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import effects.WebViewDisposableEffectResult

// Mode 0 wraps the WebView in a full-size container; any other mode returns the WebView's dispose handler.
class WebViewContainerFactory(
    val webView: WebView,
    val mode: Int,
) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        return when (mode) {
            0 -> {
                // In mode 0, arg must be a Context, or the cast throws.
                val context = arg as Context
                FrameLayout(context).apply {
                    webView.apply {
                        setBackgroundColor(Color.TRANSPARENT)
                        visibility = View.VISIBLE
                    }

                    // The web view must not already have a parent, because addView rejects such a
                    // child. It is made transparent and visible before being added.
                    addView(webView, ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                }
            }

            else -> WebViewDisposableEffectResult(webView, 3)
        }
    }
}
