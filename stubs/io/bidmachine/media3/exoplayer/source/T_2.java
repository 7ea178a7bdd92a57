// Stand-in for a BidMachine media3 source internal under an obfuscated name (the static step called here).
package io.bidmachine.media3.exoplayer.source;

import io.bidmachine.media3.extractor.SeekMap;

public class T_2 {
    public static void d(T_2 target, SeekMap seekMap) {
    }
}
