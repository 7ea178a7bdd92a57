/*
 * Wraps an Ad Manager rewarded ad in the same way the interstitial wrapper works. loadAd starts an
 * asynchronous load, and RewardedLoadCallback stores the loaded RewardedAd here through
 * setRewardedAd. showAd presents it with a FullscreenPresentCallback and a RewardEarnedListener
 * that does nothing, so rewards themselves are not reported. A missing object makes showAd report
 * a failure, and destroyAd detaches both callbacks and clears the reference.
 */
package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.InternalAdListener;
import io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAdPresentListener;
import io.bidmachine.ads.networks.gam_dynamic.InternalLoadListener;
import io.bidmachine.ads.networks.gam_dynamic.InternalRewardedAd;
import io.bidmachine.ads.networks.gam_dynamic.NetworkParams;
import io.bidmachine.ads.networks.gam_dynamic.TaskExecutor;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.BMError;

public final class GamRewardedAd extends InternalRewardedAd {

    /**
     * Set by the load callback; null before a successful load and after destroyAd.
     */
    private RewardedAd rewardedAd;

    public GamRewardedAd(@NonNull NetworkParams params,
                         @NonNull TaskExecutor taskExecutor,
                         @NonNull AdsFormat adsFormat,
                         @NonNull Waterfall.Configuration.AdUnit adUnit,
                         @NonNull InternalAdListener adPresentListener) {
        super(params, taskExecutor, adsFormat, adUnit, adPresentListener);
    }

    @Override
    public void loadAd(@NonNull Context context, @NonNull InternalLoadListener internalLoadListener) {
        AdManagerAdRequest adRequest = GamUtils.createAdRequest(getAdUnit());
        // This call returns at once, and RewardedLoadCallback receives the outcome and attaches
        // the paid-event listener.
        RewardedAd.load(context, getAdUnitId(), adRequest,
                new RewardedLoadCallback(this, internalLoadListener));
    }

    @Override
    public void showAd(@NonNull Activity activity, @NonNull InternalFullscreenAdPresentListener showListener) {
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new FullscreenPresentCallback(showListener));
            // show takes a reward listener, and the one passed ignores rewards, so the only
            // completion signal is the dismissal handled by FullscreenPresentCallback.
            rewardedAd.show(activity, new RewardEarnedListener());
        } else {
            // Reached when no load has succeeded yet or after destroyAd.
            showListener.onAdShowFailed(BMError.internal("Internal GAM rewarded object is null or not loaded"));
        }
    }

    @Override
    public void destroyAd() {
        if (rewardedAd != null) {
            // Both callbacks are cleared before the reference is dropped.
            rewardedAd.setFullScreenContentCallback(null);
            rewardedAd.setOnPaidEventListener(null);
            rewardedAd = null;
        }
    }

    /**
     * Static setter used by the load callback; it returns the stored object.
     */
    public static RewardedAd setRewardedAd(GamRewardedAd gamRewardedAd, RewardedAd rewardedAd) {
        gamRewardedAd.rewardedAd = rewardedAd;
        return rewardedAd;
    }

    // Entry points for the load and paid event callbacks of this ad
    public static void runOnBackground(GamRewardedAd gamRewardedAd, Runnable runnable) {
        gamRewardedAd.onBackground(runnable);
    }

    public static void runOnBackgroundFailure(GamRewardedAd gamRewardedAd, Runnable runnable) {
        gamRewardedAd.onBackground(runnable);
    }

    public static void runOnBackgroundPaidEvent(GamRewardedAd gamRewardedAd, Runnable runnable) {
        gamRewardedAd.onBackground(runnable);
    }
}
