// Stand-in for a BidMachine media3 player internal under an obfuscated name (the static step called here).
package io.bidmachine.media3.exoplayer;

public class D_2 {
    public static void a(D_2 target, ExoPlayerImplInternal.PlaybackInfoUpdate update) {
    }
}
