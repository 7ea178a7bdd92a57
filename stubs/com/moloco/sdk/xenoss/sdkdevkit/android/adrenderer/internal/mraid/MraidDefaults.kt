// Stands in for Moloco's MRAID defaults (vendor internals): the default event handler takes no action.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

object MraidDefaults {
    val eventHandler: (Any?) -> Unit = {}
}
