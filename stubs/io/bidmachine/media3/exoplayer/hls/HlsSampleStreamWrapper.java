// Stand-in for media3's HlsSampleStreamWrapper (its callback type).
package io.bidmachine.media3.exoplayer.hls;

public class HlsSampleStreamWrapper {
    public interface Callback {
        void onPrepared();
    }
}
