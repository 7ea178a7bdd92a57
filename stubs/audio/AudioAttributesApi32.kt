// Stand-in for ExoPlayer's AudioAttributes.Api32.
package audio

import android.media.AudioAttributes

object AudioAttributesApi32 {
    fun setSpatializationBehavior(builder: AudioAttributes.Builder, behavior: Int) {
        builder.setSpatializationBehavior(behavior)
    }
}
