// Stand-in for BidMachine's media3 AudioSink.
package io.bidmachine.media3.exoplayer.audio;

public interface AudioSink {
    interface Listener {
    }

    class AudioTrackConfig {
    }
}
