// Stands in for the Moloco SDK's VAST ad renderer (obfuscated name): takes renderer events.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2

interface x_2 {
    fun a(event: d_2)
}
