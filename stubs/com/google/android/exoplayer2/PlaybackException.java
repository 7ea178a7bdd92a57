// Stand-in for ExoPlayer (com.google.android.exoplayer2.PlaybackException).
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
    /**
     * Lacks ExoPlayer's errorCode and cause.
     */
    public PlaybackException(String message) {
        super(message);
    }
}
