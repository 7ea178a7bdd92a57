// Stands in for the Moloco SDK's banner view (obfuscated name): the fields and members the renderer switch uses.
package com.moloco.sdk.internal.publisher

import android.content.Context
import android.widget.FrameLayout
import com.moloco.sdk.publisher.AdShowListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.c0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

abstract class m_2(@JvmField val b: Context, @JvmField val p: CoroutineScope) : FrameLayout(b) {
    @JvmField var d: Any? = null
    @JvmField var g: Any? = null
    @JvmField var i: Any? = null
    @JvmField var k: Any? = null
    @JvmField var m: Any? = null
    @JvmField var r: Any? = null
    @JvmField var f: Boolean = false
    @JvmField var v: AdShowListener? = null
    @JvmField var l: Size = Size(0, 0)
    @JvmField val q = State()

    class Size(@JvmField val a: Int, @JvmField val b: Int)

    class State {
        @JvmField var value: Any? = null
        @JvmField var dataType: Any? = null
        @JvmField var name: D_2? = null
        @JvmField var buttonTitle: String? = null
        @JvmField var buttonDescription: String? = null
        @JvmField var expanded: Boolean = false
        @JvmField var job: Any? = null
    }

    abstract fun a(previous: Any?)
    abstract fun h(context: Context, d: Any?, model: com.moloco.sdk.internal.ortb.model.f_2, g: Any?, i: Any?, k: Any?, m: Any?, r: Any?): c0_2
    abstract fun isViewShown(): Flow<Any?>
}
