// Stand-in for ExoPlayer's AudioAttributes.Api29.
package audio

import android.media.AudioAttributes

object AudioAttributesApi29 {
    fun setAllowedCapturePolicy(builder: AudioAttributes.Builder, policy: Int) {
        builder.setAllowedCapturePolicy(policy)
    }
}
