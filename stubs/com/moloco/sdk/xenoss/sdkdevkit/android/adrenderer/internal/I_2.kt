// Stands in for the Moloco SDK's template renderer (obfuscated name): keeps what it was built with.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.content.Context
import com.moloco.sdk.internal.ortb.model.f_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.a_2

class I_2(@JvmField val context: Context, @JvmField val eventBuilder: Any?, @JvmField val extra: Any?, @JvmField val model: f_2, @JvmField val handler: Any?, @JvmField val watermark: a_2)
