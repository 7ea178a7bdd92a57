/*
 * Forwards interstitial paid events. Each AdValue is converted by GamUtils.toEstimatedPrice inside
 * a runnable passed to GamInterstitialAd.runOnBackgroundPaidEvent, and the price goes to the
 * wrapper's onPaidEvent.
 */
package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class InterstitialPaidEventListener implements OnPaidEventListener {

    private final GamInterstitialAd interstitial;

    public InterstitialPaidEventListener(GamInterstitialAd interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        GamInterstitialAd.runOnBackgroundPaidEvent(interstitial, () -> handlePaidEvent(adValue));
    }

    private void handlePaidEvent(AdValue adValue) {
        interstitial.onPaidEvent(GamUtils.toEstimatedPrice(adValue));
    }
}
