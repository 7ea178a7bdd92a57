// Stand-in for ExoPlayer's MediaCodecAudioRenderer and its event dispatcher.
package audio

import android.os.Handler

class AudioRenderer(val eventDispatcher: EventDispatcher) {
    class EventDispatcher(val handler: Handler?, val onAudioSinkError: (Exception?) -> Unit)
}
