package com.nf.ad.data;

import com.nf.util.debug.NFDebug;

/**
 * The mediation platform that ad events are reported under.
 */
public class AdAnalytics {
    public static String mPlatform;

    public static void SetPlatform(String platform) {
        mPlatform = platform;
    }

    public static void AnaInit() {
        NFDebug.LogD("nf_ad", "ad analytics platform ", mPlatform);
    }
}
