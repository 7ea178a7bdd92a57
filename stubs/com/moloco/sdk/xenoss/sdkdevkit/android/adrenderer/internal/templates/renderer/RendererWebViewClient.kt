// Stands in for Moloco's renderer WebViewClient (vendor internals): page loads and main-frame errors go to its flows.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import A9.t0_2
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.RendererError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.RendererEventHandler

class RendererWebViewClient(val eventHandler: RendererEventHandler?) : WebViewClient() {
    @JvmField
    val unrecoverableError = t0_2.c<RendererError?>(null)

    @JvmField
    val loadingState = t0_2.c(false)

    override fun onPageFinished(view: WebView, url: String?) {
        loadingState.value = true
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) unrecoverableError.value = RendererError(error.description?.toString())
    }
}
