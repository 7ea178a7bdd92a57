// Stands in for Moloco's MRAID state update (vendor internals): value is the MRAID state (1 loading .. 5 hidden).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

class MraidStateUpdate(@JvmField val value: Int)
