// Stand-in for a BidMachine media3 HLS playlist internal under an obfuscated name (the static step called here).
package io.bidmachine.media3.exoplayer.hls.playlist;

import android.net.Uri;

public class d_2 {
    public static void a(d_2 target, Uri uri) {
    }
}
