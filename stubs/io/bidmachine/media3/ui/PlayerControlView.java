// Stand-in for media3's PlayerControlView (the static step called here).
package io.bidmachine.media3.ui;

public class PlayerControlView {
    public static void a(PlayerControlView view) {
    }
}
