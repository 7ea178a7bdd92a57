// Stands in for the Moloco SDK's linear VAST renderer (obfuscated name): the fields and members the renderer switch uses.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear

abstract class h_2(@JvmField val j: State, @JvmField val w: Tracker) {
    @JvmField var i: String? = null
    @JvmField var z: Int = 0

    fun interface State {
        fun update(expected: Any?, value: Any?)
    }

    fun interface Sender {
        fun a(urls: List<String>, error: Any?, position: Int, id: String?)
    }

    class Tracker(@JvmField val c: List<String>?, @JvmField val d: List<String>?, @JvmField val k: Sender)

    abstract fun c(event: c_2)
}
