package com.moloco.sdk.internal.bidtoken;

/**
 * The Amazon pre-bid callback handed to AdAdapter: 15 banner, 16 interstitial, 17 rewarded.
 */
public final class c_2 {
    public final int mode;

    public c_2(int mode) {
        this.mode = mode;
    }

    /** The UTF-8 bytes of s as a ByteString. */
    public static bytestream.ByteString u(String s) {
        return new bytestream.ByteString(s.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
