// Stand-in for an InMobi internal (Ya).
package com.inmobi.media;

import com.inmobi.ads.WatermarkData;

public class Ya {
    public static void a(Ya t) {
    }

    public static void b(Ya t) {
    }

    public static void c(Ya t) {
    }

    public static void a(Ya t, byte[] data, WatermarkData watermark) {
    }
}
