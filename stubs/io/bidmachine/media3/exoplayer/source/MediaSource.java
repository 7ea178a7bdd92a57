// Stand-in for BidMachine's media3 MediaSource (its MediaPeriodId type).
package io.bidmachine.media3.exoplayer.source;

public interface MediaSource {
    class MediaPeriodId {
    }
}
