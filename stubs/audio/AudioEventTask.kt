// Stand-in for ExoPlayer's audio event runnable (kind 1: audio sink error).
package audio

class AudioEventTask(val dispatcher: AudioRenderer.EventDispatcher, val error: Exception?, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) dispatcher.onAudioSinkError(error)
    }
}
