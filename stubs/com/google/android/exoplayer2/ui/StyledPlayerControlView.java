// Stand-in for ExoPlayer's StyledPlayerControlView (the member called here).
package com.google.android.exoplayer2.ui;

public class StyledPlayerControlView {
    public void n() {
    }
}
