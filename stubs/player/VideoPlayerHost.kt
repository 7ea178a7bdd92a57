// Stands in for the Moloco SDK's video player (renamed): its listeners.
package player

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.h_2

class VideoPlayerHost {
    @JvmField val listeners: MutableList<h_2> = ArrayList()

    fun removeListener(listener: h_2) { listeners.remove(listener) }
}
