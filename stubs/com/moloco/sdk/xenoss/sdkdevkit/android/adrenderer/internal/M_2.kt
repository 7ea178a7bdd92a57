// Stands in for a Moloco ad renderer (obfuscated name): its two flows and scope.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class M_2(@JvmField val h: Flow<Any?>, @JvmField val g: Source, @JvmField val d: CoroutineScope) {
    fun interface Source { fun m(): Flow<Any?> }
}
