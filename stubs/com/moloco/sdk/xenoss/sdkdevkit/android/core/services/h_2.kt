// Stands in for Moloco's button size in dp (obfuscated name).
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

data class h_2(val width: Float, val height: Float)
