// Stands in for a Moloco ad renderer holding an optional show listener (obfuscated name).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

class t_2(@JvmField val adShowListener: Listener?) {
    fun interface Listener { fun a() }
}
