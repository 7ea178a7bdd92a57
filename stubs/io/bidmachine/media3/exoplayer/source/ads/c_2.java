// Stand-in for a BidMachine media3 ads-source internal under an obfuscated name (the static step called here).
package io.bidmachine.media3.exoplayer.source.ads;

import io.bidmachine.media3.exoplayer.source.MediaSource;

public class c_2 {
    public static void a(c_2 target, MediaSource.MediaPeriodId id) {
    }
}
