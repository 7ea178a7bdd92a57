// Stand-in for a BidMachine media3 ads-source internal under an obfuscated name (the static step called here).
package io.bidmachine.media3.exoplayer.source.ads;

import io.bidmachine.media3.common.AdPlaybackState;

public class d_2 {
    public static void a(d_2 target, AdPlaybackState state) {
    }
}
