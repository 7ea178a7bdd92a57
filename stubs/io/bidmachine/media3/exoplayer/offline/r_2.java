// Stand-in for a BidMachine media3 download internal under an obfuscated name (the static step called here).
package io.bidmachine.media3.exoplayer.offline;

public class r_2 {
    public static void a(r_2 target, DownloadService service) {
    }
}
