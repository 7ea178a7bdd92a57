// Stands in for the Moloco SDK's native ad loader (obfuscated name): the fields and members the renderer switch uses.
package com.moloco.sdk.internal.publisher

import android.content.Context

abstract class g0_2(@JvmField val b: Context) {
    @JvmField var d: Any? = null
    @JvmField var g: Any? = null
    @JvmField var k: Any? = null
    @JvmField var q: Any? = null
    @JvmField var r: Any? = null
    @JvmField val i = Holder()

    class Holder {
        @JvmField var value: Any? = null
        @JvmField var data: Any? = null
        @JvmField var id: D_2? = null
    }

    abstract fun a(previous: Any?)
    abstract fun h(ad: com.moloco.sdk.internal.ortb.model.f_2.Ad?): Any?
}
