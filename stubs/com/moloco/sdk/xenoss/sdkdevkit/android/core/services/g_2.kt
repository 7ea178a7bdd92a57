// Stands in for Moloco's button position in dp (obfuscated name).
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

data class g_2(val x: Float, val y: Float)
