// Stands in for the Moloco SDK's view tracker (obfuscated name): a(tracker, view) starts tracking.
package com.moloco.sdk.internal

import android.view.View

abstract class d_2 {
    abstract fun track(view: View)
    companion object { @JvmStatic fun a(tracker: d_2, view: View) = tracker.track(view) }
}
