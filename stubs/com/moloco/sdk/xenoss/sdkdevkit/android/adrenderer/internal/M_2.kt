// Stands in for the Moloco SDK's native renderer (obfuscated name): keeps what it was built with, and its two flows and scope.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.content.Context
import com.moloco.sdk.internal.services.z_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class M_2(@JvmField val context: Context, @JvmField val markup: String, @JvmField val tracker: z_2, @JvmField val watermark: a_2, @JvmField val a: Any?, @JvmField val b: Any?) {
    @JvmField val h: Flow<Any?> = MutableStateFlow(null)
    @JvmField val g: Source = Source { h }
    @JvmField val d: CoroutineScope = CoroutineScope(Dispatchers.Unconfined)

    fun interface Source { fun m(): Flow<Any?> }
}
