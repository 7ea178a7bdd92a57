// Stand-in for a BidMachine media3 HLS internal under an obfuscated name (the static step called here).
package io.bidmachine.media3.exoplayer.hls;

public class t_2 {
    public static void c(t_2 target, i_2 value) {
    }
}
