// Stand-in for BidMachine's media3 ExoPlayerImplInternal (its PlaybackInfoUpdate type).
package io.bidmachine.media3.exoplayer;

public class ExoPlayerImplInternal {
    public static class PlaybackInfoUpdate {
    }
}
