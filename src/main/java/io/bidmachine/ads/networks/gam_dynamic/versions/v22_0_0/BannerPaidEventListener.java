/*
 * Forwards banner paid events. Each AdValue is converted by GamUtils.toEstimatedPrice inside a
 * runnable passed to GamBannerAd.runOnBackgroundPaidEvent, and the resulting price is handed to
 * the ad's onPaidEvent.
 */
package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class BannerPaidEventListener implements OnPaidEventListener {

    private final GamBannerAd bannerAd;

    public BannerPaidEventListener(GamBannerAd bannerAd) {
        this.bannerAd = bannerAd;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        GamBannerAd.runOnBackgroundPaidEvent(bannerAd, () -> handlePaidEvent(adValue));
    }

    private void handlePaidEvent(AdValue adValue) {
        bannerAd.onPaidEvent(GamUtils.toEstimatedPrice(adValue));
    }
}
