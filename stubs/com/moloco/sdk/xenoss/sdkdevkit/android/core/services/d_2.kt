// Stands in for Moloco's button layout (obfuscated name): type, position in dp, size in dp.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

data class d_2(val a: Any?, val b: g_2, val c: h_2)
