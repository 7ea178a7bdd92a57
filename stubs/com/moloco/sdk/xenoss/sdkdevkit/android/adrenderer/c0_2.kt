// Stands in for the Moloco SDK's banner ad view (obfuscated name): its "shown on screen" flow and show listener.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import android.content.Context
import android.widget.FrameLayout
import com.moloco.sdk.publisher.AdShowListener
import kotlinx.coroutines.flow.Flow

abstract class c0_2(context: Context) : FrameLayout(context) {
    abstract fun m(): Flow<Any?>
    abstract fun setAdShowListener(listener: AdShowListener?)
}
