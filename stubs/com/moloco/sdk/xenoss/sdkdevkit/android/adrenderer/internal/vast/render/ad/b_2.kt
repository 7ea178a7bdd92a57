// Stands in for Moloco's VAST ad event carrying a value (obfuscated name).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

class b_2(@JvmField val a: Any?) : c_2
