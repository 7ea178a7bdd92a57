// Stand-in for media3's PlayerView (the member called here).
package io.bidmachine.media3.ui;

public class PlayerView {
    public int invalidations;

    public void invalidate() {
        invalidations++;
    }

    public static void a(PlayerView view, android.graphics.Bitmap bitmap) {
    }
}
