/*
 * Turns MAX rewarded ad callbacks into calls on the owning AdReward and events sent to
 * ApplovinMaxMgr. The rewarded flag carries state from onUserRewarded to onAdHidden, which picks
 * CALL_SUCCESS or CALL_CLOSE and then clears the flag. mLoadingTiming chooses when the next ad is
 * requested: 1 reloads at display, 0 reloads at close. Load and display failures retry at once.
 */
package ads.applovin.events;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.nf.applovin.core.ApplovinMaxMgr;
import com.nf.applovin.core.ad.AdReward;
import com.nf.util.debug.NFDebug;
import callback.AdCallType;

public final class RewardedAdEventListener implements MaxRewardedAdListener {
    public final AdReward reward;

    public RewardedAdEventListener(AdReward reward) {
        this.reward = reward;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        NFDebug.LogD("nf_max", NFDebug.LogAdType(reward.mType), " onAdClicked: ", ad.getAdUnitId());
        ApplovinMaxMgr.AddListener(AdCallType.CALL_AD_CLICK, reward.mType, AdReward.getClickExtra(reward), "", false, ad);
        reward.onAdSdkClick(ad.getNetworkName());
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        NFDebug.LogW("nf_max", NFDebug.LogAdType(reward.mType), " onAdDisplayed: ", ad.getAdUnitId());
        // Revenue is scaled by 1000 before it is passed on; for example, 0.002 becomes 2.0.
        reward.onAdSdkImpression(ad.getNetworkName(), ad.getRevenue() * 1000.0d);
        ApplovinMaxMgr.AddListener(AdCallType.CALL_AD_IMPRESSION, reward.mType, AdReward.getImpressionExtra(reward), "", false, ad);
        if (reward.mLoadingTiming == 1) {
            // With timing 1, the next ad is requested as soon as this one is displayed, using the
            // ad parameter's Delay.
            reward.tryLoadAd((long) reward.mParamAd.Delay);
        }
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        NFDebug.LogD("nf_max", NFDebug.LogAdType(reward.mType), " onAdHidden: Closed ", ad.getAdUnitId(), " ");
        // rewarded is set only by onUserRewarded. If no reward callback came before this
        // close, CALL_CLOSE is sent instead of CALL_SUCCESS.
        if (reward.rewarded) {
            ApplovinMaxMgr.AddListener(AdCallType.CALL_SUCCESS, reward.mType, AdReward.getSuccessExtra(reward), "", true, ad);
        } else {
            ApplovinMaxMgr.AddListener(AdCallType.CALL_CLOSE, reward.mType, AdReward.getCloseExtra(reward), "", true, ad);
        }
        // The flag is passed to onAdSdkClose and only then reset, so the next show starts as not
        // rewarded.
        reward.onAdSdkClose(ad.getNetworkName(), reward.rewarded);
        reward.rewarded = false;
        if (reward.mLoadingTiming == 0) {
            // With timing 0, the reload waits until the ad is closed and passes -1 as the delay.
            reward.tryLoadAd(-1);
        }
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        NFDebug.LogD("nf_max", NFDebug.LogAdType(reward.mType), " onAdLoaded: successfully: ", ad.getAdUnitId());
        reward.onAdSdkLoaded(ad.getNetworkName());
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward maxReward) {
        reward.rewarded = true;
        NFDebug.LogD("nf_max", NFDebug.LogAdType(reward.mType), " onUserRewarded: Distribute rewards.");
        reward.onAdSdkRewarded(ad.getNetworkName());
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        NFDebug.LogW("nf_max", NFDebug.LogAdType(reward.mType), " onAdDisplayFailed: code :", NFDebug.LogStr(error.getCode()), ", msg : ", error.getMessage(), " adUnitId: ", ad.getAdUnitId());
        reward.onSdkImpressionFailed(ad.getNetworkName(), String.valueOf(error.getCode()), error.getMessage());
        // The retry is requested before the display failure event is sent to the manager.
        reward.tryLoadAd(0);
        ApplovinMaxMgr.AddListener(AdCallType.CALL_AD_DISPLAY_FAILED, reward.mType, AdReward.getDisplayFailedExtra(reward), "", true, ad);
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        NFDebug.LogW("nf_max", NFDebug.LogAdType(reward.mType), " onAdLoadFailed code :", NFDebug.LogStr(error.getCode()), ", msg : ", error.getMessage(), " adUnitId: ", adUnitId);
        reward.onAdSdkLoadFailed(String.valueOf(error.getCode()), error.getMessage());
        ApplovinMaxMgr.logAdLoadFailed(error, reward.mType);
        // A failed load retries with delay 0 right after the failure is reported and logged.
        reward.tryLoadAd(0);
    }
}
