// Stand-in for media3's DownloadHelper (the static step called here).
package io.bidmachine.media3.exoplayer.offline;

public class DownloadHelper {
    public static void e(DownloadHelper helper) {
    }

    public static void g(DownloadHelper helper, Callback callback) {
    }

    public static void b(DownloadHelper helper, java.io.IOException error) {
    }

    public interface Callback {
    }
}
