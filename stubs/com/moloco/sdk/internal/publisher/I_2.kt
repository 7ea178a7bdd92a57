// Stands in for the Moloco SDK's banner touch overlay listener (obfuscated name): sends each touch into the stream.
package com.moloco.sdk.internal.publisher

import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.flow.MutableSharedFlow

class I_2(@JvmField val banner: m_2, @JvmField val overlay: View, @JvmField val touches: MutableSharedFlow<Any?>) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        touches.tryEmit(MotionEvent.obtain(event))
        return false
    }
}
