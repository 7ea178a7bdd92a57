// Stands in for Moloco's ad states and their source (vendor internals).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import android.graphics.drawable.Drawable

open class AdState

class AdStateLoading : AdState()

class AdStateEmpty : AdState()

class AdStateError(val icon: Drawable?) : AdState()

class AdStateReady : AdState()

interface AdStateSource {
    val value: AdState?
}
