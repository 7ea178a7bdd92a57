// Stands in for the Moloco SDK's linear-renderer error event (obfuscated name).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.l_2

class c_2(@JvmField val a: l_2)
