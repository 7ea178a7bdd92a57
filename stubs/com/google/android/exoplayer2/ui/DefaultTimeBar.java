// Stand-in for ExoPlayer's DefaultTimeBar (the member called here).
package com.google.android.exoplayer2.ui;

public class DefaultTimeBar {
    public boolean scrubbing;

    public void d(boolean cancelled) {
        scrubbing = false;
    }
}
