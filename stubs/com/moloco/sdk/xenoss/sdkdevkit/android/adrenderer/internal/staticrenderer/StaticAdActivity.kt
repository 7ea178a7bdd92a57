// Stands in for the Moloco SDK's static ad activity: its static event handler f.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer

import android.app.Activity
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2 as Event

class StaticAdActivity : Activity() {
    fun interface Handler {
        fun a(event: Event)
    }

    companion object {
        @JvmField var f: Handler? = null
    }
}
