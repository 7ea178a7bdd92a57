/*
 * Receives the rewarded load result in the same way the interstitial callback does. On success it
 * attaches a RewardedPaidEventListener, stores the SDK object in the GamRewardedAd synchronously,
 * and then, through runOnBackground, builds the load data and notifies the wrapper and the load
 * listener. Failures are passed through runOnBackgroundFailure and reported as NoFill.
 */
package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import io.bidmachine.ads.networks.gam_dynamic.InternalAdLoadData;
import io.bidmachine.ads.networks.gam_dynamic.InternalLoadListener;
import io.bidmachine.utils.BMError;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {

    private final GamRewardedAd rewardedAd;
    private final InternalLoadListener loadListener;

    public RewardedLoadCallback(GamRewardedAd rewardedAd, InternalLoadListener loadListener) {
        this.rewardedAd = rewardedAd;
        this.loadListener = loadListener;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        // Inside this method the parameter rewardedAd is the loaded SDK object and this.rewardedAd
        // is the GamRewardedAd wrapper; the two must not be confused.
        rewardedAd.setOnPaidEventListener(new RewardedPaidEventListener(this.rewardedAd));
        GamRewardedAd.setRewardedAd(this.rewardedAd, rewardedAd);
        GamRewardedAd.runOnBackground(this.rewardedAd, () -> handleLoaded(rewardedAd));
    }

    private void handleLoaded(RewardedAd rewardedAd) {
        InternalAdLoadData adLoadData = GamUtils.toAdLoadData(rewardedAd);
        this.rewardedAd.onAdLoaded(adLoadData);
        // The wrapper records its load data before the load listener is told.
        loadListener.onAdLoaded(this.rewardedAd, adLoadData);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // No parameter shadows the field here, so rewardedAd refers to the wrapper.
        GamRewardedAd.runOnBackgroundFailure(rewardedAd, () -> handleLoadFailed(loadAdError));
    }

    private void handleLoadFailed(LoadAdError loadAdError) {
        loadListener.onAdLoadFailed(rewardedAd, GamUtils.toBMError(BMError.NoFill, loadAdError));
    }
}
