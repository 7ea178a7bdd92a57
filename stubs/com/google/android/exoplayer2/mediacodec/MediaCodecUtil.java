// Stand-in for ExoPlayer (com.google.android.exoplayer2.mediacodec.MediaCodecUtil).
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecUtil {
    public static class DecoderQueryException extends Exception {
        public DecoderQueryException(Throwable cause) {
            super(cause);
        }
    }
}
