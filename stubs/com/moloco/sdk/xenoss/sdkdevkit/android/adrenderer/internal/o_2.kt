// Stands in for a Moloco ad renderer (obfuscated name): its two flows and scope.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class o_2(@JvmField val g: Flow<Any?>, @JvmField val e: Holder, @JvmField val d: CoroutineScope) {
    class Holder(@JvmField val h: Flow<Any?>)
}
