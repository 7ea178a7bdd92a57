// Stand-in for a media3 download step under an obfuscated name.
package io.bidmachine.media3.exoplayer.offline;

public class s_2 {
    public static void a(s_2 target) {
    }
}
