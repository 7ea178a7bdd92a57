// Stands in for the Moloco SDK's attach listener that starts tracking once the view is attached (obfuscated name).
package com.moloco.sdk.internal

import android.view.View

class c_2(private val source: View, private val tracker: d_2, private val view: View) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        source.removeOnAttachStateChangeListener(this)
        d_2.a(tracker, view)
    }
    override fun onViewDetachedFromWindow(v: View) {}
}
