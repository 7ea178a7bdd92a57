// Stand-in for BidMachine's media3 PreloadMediaSource (the static step called here).
package io.bidmachine.media3.exoplayer.source.preload;

import io.bidmachine.media3.common.Timeline;

public class PreloadMediaSource {
    public static void b(PreloadMediaSource source, Timeline timeline) {
    }
}
