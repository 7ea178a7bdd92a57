// Stands in for a Moloco VAST helper (obfuscated name): a(items, adData) pairs the parsed items with the ad data.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.common_adapter_internal.a_2

object C_2 {
    @JvmStatic fun a(items: List<Any?>, adData: a_2): Pair<List<Any?>, a_2> = items to adData
}
