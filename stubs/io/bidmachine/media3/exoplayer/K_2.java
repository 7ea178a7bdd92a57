// Stand-in for a BidMachine media3 player internal under an obfuscated name (the static step called here).
package io.bidmachine.media3.exoplayer;

public class K_2 {
    public static void c(K_2 target, PlayerMessage message) {
    }
}
