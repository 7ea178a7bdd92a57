// Stands in for the Moloco SDK's VAST tracking set (obfuscated name).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.a_2

class l_2(@JvmField val impressions: List<*>, @JvmField val clicks: a_2, @JvmField val linear: List<*>, @JvmField val companion: List<*>)
