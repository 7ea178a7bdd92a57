// Stands in for Moloco's MRAID properties value (vendor internals).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

class MraidProperties(val allowOrientationChange: Boolean, val forceOrientation: Int)
