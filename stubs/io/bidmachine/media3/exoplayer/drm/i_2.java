// Stand-in for a BidMachine media3 DRM internal under an obfuscated name (the static step called here).
package io.bidmachine.media3.exoplayer.drm;

import io.bidmachine.media3.common.Format;

public class i_2 {
    public static void c(i_2 target, Format format) {
    }
}
