/*
 * Forwards rewarded paid events. Each AdValue is converted by GamUtils.toEstimatedPrice inside a
 * runnable passed to GamRewardedAd.runOnBackgroundPaidEvent, and the resulting price goes to the
 * wrapper's onPaidEvent.
 */
package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class RewardedPaidEventListener implements OnPaidEventListener {

    private final GamRewardedAd rewardedAd;

    public RewardedPaidEventListener(GamRewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        GamRewardedAd.runOnBackgroundPaidEvent(rewardedAd, () -> handlePaidEvent(adValue));
    }

    private void handlePaidEvent(AdValue adValue) {
        rewardedAd.onPaidEvent(GamUtils.toEstimatedPrice(adValue));
    }
}
