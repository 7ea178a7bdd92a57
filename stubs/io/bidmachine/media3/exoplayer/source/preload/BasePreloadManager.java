// Stand-in for BidMachine's media3 BasePreloadManager (the static step called here).
package io.bidmachine.media3.exoplayer.source.preload;

import io.bidmachine.media3.exoplayer.source.MediaSource;

public class BasePreloadManager {
    public static void a(BasePreloadManager manager, MediaSource source) {
    }
}
