// Stand-in for BidMachine rendering's FullScreenAd (the static listener steps called here).
package io.bidmachine.rendering.ad.fullscreen;

import io.bidmachine.rendering.model.BrokenCreativeEvent;
import io.bidmachine.rendering.model.PrivacySheetParams;

public class FullScreenAd {
    public static void n(FullScreenAd ad, PrivacySheetParams params, FullScreenAdListener listener) {
    }

    public static void p(FullScreenAd ad, BrokenCreativeEvent event, FullScreenAdListener listener) {
    }

    public static void m(FullScreenAd ad, BrokenCreativeEvent event) {
    }

    public static void l(FullScreenAd ad, PrivacySheetParams params) {
    }
}
