// Stands in for Moloco's MRAID web view (vendor internals): a plain WebView.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import android.content.Context
import android.webkit.WebView

open class MraidWebView(context: Context) : WebView(context)
