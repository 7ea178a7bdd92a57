// Stands in for Moloco's VAST ad view adapter (obfuscated name).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

open class o_2
