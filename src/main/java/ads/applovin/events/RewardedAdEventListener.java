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

    public RewardedAdEventListener(AdReward adReward) {
        this.reward = adReward;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        AdReward adReward = this.reward;
        NFDebug.LogD("nf_max", NFDebug.LogAdType(adReward.mType), " onAdClicked: ", ad.getAdUnitId());
        ApplovinMaxMgr.AddListener(AdCallType.CALL_AD_CLICK, adReward.mType, AdReward.getClickExtra(adReward), "", false, ad);
        adReward.onAdSdkClick(ad.getNetworkName());
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        AdReward adReward = this.reward;
        NFDebug.LogW("nf_max", NFDebug.LogAdType(adReward.mType), " onAdDisplayed: ", ad.getAdUnitId());
        // Revenue is scaled by 1000, for example 0.002 becomes 2.0.
        adReward.onAdSdkImpression(ad.getNetworkName(), ad.getRevenue() * 1000.0d);
        ApplovinMaxMgr.AddListener(AdCallType.CALL_AD_IMPRESSION, adReward.mType, AdReward.getImpressionExtra(adReward), "", false, ad);
        // With loading timing 1, the next ad is preloaded as soon as this one is displayed, using
        // mParamAd.Delay.
        if (adReward.mLoadingTiming == 1) {
            adReward.tryLoadAd((long) adReward.mParamAd.Delay);
        }
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        AdReward adReward = this.reward;
        NFDebug.LogD("nf_max", NFDebug.LogAdType(adReward.mType), " onAdHidden: Closed ", ad.getAdUnitId(), " ");
        // rewarded is set only by onUserRewarded. If no reward callback came before this
        // close, CALL_CLOSE is sent instead of CALL_SUCCESS.
        if (adReward.rewarded) {
            ApplovinMaxMgr.AddListener(AdCallType.CALL_SUCCESS, adReward.mType, AdReward.getSuccessExtra(adReward), "", true, ad);
        } else {
            ApplovinMaxMgr.AddListener(AdCallType.CALL_CLOSE, adReward.mType, AdReward.getCloseExtra(adReward), "", true, ad);
        }
        adReward.onAdSdkClose(ad.getNetworkName(), adReward.rewarded);
        // Reset after reporting so the next show starts without a reward.
        adReward.rewarded = false;
        // With loading timing 0, the next ad is loaded only after this one closes.
        if (adReward.mLoadingTiming == 0) {
            adReward.tryLoadAd(-1);
        }
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        AdReward adReward = this.reward;
        NFDebug.LogD("nf_max", NFDebug.LogAdType(adReward.mType), " onAdLoaded: successfully: ", ad.getAdUnitId());
        adReward.onAdSdkLoaded(ad.getNetworkName());
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward maxReward) {
        AdReward adReward = this.reward;
        adReward.rewarded = true;
        NFDebug.LogD("nf_max", NFDebug.LogAdType(adReward.mType), " onUserRewarded: Distribute rewards.");
        adReward.onAdSdkRewarded(ad.getNetworkName());
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        AdReward adReward = this.reward;
        NFDebug.LogW("nf_max", NFDebug.LogAdType(adReward.mType), " onAdDisplayFailed: code :", NFDebug.LogStr(error.getCode()), ", msg : ", error.getMessage(), " adUnitId: ", ad.getAdUnitId());
        adReward.onSdkImpressionFailed(ad.getNetworkName(), String.valueOf(error.getCode()), error.getMessage());
        // The reload starts before the display-failed listener is posted.
        adReward.tryLoadAd(0);
        ApplovinMaxMgr.AddListener(AdCallType.CALL_AD_DISPLAY_FAILED, adReward.mType, AdReward.getDisplayFailedExtra(adReward), "", true, ad);
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        AdReward adReward = this.reward;
        NFDebug.LogW("nf_max", NFDebug.LogAdType(adReward.mType), " onAdLoadFailed code :", NFDebug.LogStr(error.getCode()), ", msg : ", error.getMessage(), " adUnitId: ", adUnitId);
        adReward.onAdSdkLoadFailed(String.valueOf(error.getCode()), error.getMessage());
        ApplovinMaxMgr.logAdLoadFailed(error, adReward.mType);
        // Every load failure retries immediately with delay 0.
        adReward.tryLoadAd(0);
    }
}
