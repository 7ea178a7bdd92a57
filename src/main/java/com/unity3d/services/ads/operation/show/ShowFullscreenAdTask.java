/*
 * A Runnable that, when run, shows a stored interstitial or rewarded ad under that slot's place
 * id.
 */
package com.unity3d.services.ads.operation.show;

import com.nf.applovin.core.ad.AdInterstitial;
import com.nf.applovin.core.ad.AdReward;

/**
 * Shows a loaded full-screen ad on the main thread: 8 interstitial, 9 rewarded.
 */
public final class ShowFullscreenAdTask implements Runnable {
    public final Object target;
    public final int kind;

    public ShowFullscreenAdTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The target must be the class its kind names, or the cast throws; any other kind does
        // nothing.
        switch (kind) {
            case 8:
                AdInterstitial interstitial = (AdInterstitial) target;
                interstitial.interstitialAd.showAd(interstitial.mPlaceId);
                return;
            case 9:
                AdReward reward = (AdReward) target;
                reward.rewardedAd.showAd(reward.mPlaceId);
                return;
            default:
        }
    }
}
