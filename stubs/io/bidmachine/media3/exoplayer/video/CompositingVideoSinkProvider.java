// Stand-in for media3's CompositingVideoSinkProvider (the static step called here).
package io.bidmachine.media3.exoplayer.video;

public class CompositingVideoSinkProvider {
    public static void b(CompositingVideoSinkProvider provider) {
    }
}
