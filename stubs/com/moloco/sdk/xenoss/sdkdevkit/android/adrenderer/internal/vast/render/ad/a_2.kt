// Stands in for Moloco's plain VAST ad events (obfuscated name).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

enum class a_2 : c_2 { a, b, c, d, e, f, g, h }
