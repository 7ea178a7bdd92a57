// Stand-in for a media3 codec-adapter step under an obfuscated name.
package io.bidmachine.media3.exoplayer.mediacodec;

public class f_2 {
    public static void a(f_2 target) {
    }
}
