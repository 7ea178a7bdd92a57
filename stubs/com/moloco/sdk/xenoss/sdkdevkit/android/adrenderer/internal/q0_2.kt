// Stands in for the Moloco SDK's renderer error routing (obfuscated name): k picks listener j over i.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.publisher.MolocoAdError

class q0_2(@JvmField var k: Boolean, @JvmField var i: Listener?, @JvmField var j: Listener?) {
    fun interface Listener {
        fun a(error: MolocoAdError)
    }
}
