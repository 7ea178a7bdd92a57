// Stands in for the Moloco SDK's privacy button (obfuscated name): keeps its URL, tells its listener once attached.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import android.content.Context
import android.widget.FrameLayout

class b_2(@JvmField val options: Any?, context: Context) : FrameLayout(context) {
    @JvmField var privacyUrl: String? = null
    private var rendered: (() -> Unit)? = null

    fun setPrivacyUrl(url: String) { privacyUrl = url }

    fun setOnButtonRenderedListener(listener: () -> Unit) { rendered = listener }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        rendered?.invoke()
    }
}
