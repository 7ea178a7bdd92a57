// Stands in for Moloco's button layout (obfuscated name): type, position in dp, size in dp; also passed as a renderer event.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

data class d_2 @JvmOverloads constructor(val a: Any? = null, val b: g_2? = null, val c: h_2? = null)
