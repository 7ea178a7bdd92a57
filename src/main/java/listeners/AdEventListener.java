/*
 * Forwards AppLovin MAX listener callbacks for one ad to its AdInterface target and to the
 * manager's AddListener reports. Loads, clicks and failures update the ad's own state, while
 * closes, failed loads and failed displays call tryLoadAd so the slot loads again. Every callback
 * casts target to AdInterface, so the target must be one; the kind is stored but no callback
 * branches on it.
 */
package listeners;

import callback.AdCallType;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.nf.ad.base.AdInterface;
import com.nf.applovin.core.ApplovinMaxMgr;
import com.nf.util.debug.NFDebug;

/**
 * 12: full-screen ad events of a slot (interstitial; also app-open through r_2 10). 13: native ad revenue.
 */
public final class AdEventListener implements MaxAdListener, MaxAdRevenueListener {
    public final Object target;
    public final int kind;

    public AdEventListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        AdInterface ad = (AdInterface) target;
        // Revenue is reported with the place id and an empty string, and is not passed to the ad
        // itself.
        ApplovinMaxMgr.AddListener(AdCallType.CALL_Revenue, ad.mType, ad.mPlaceId, "", false, maxAd);
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        AdInterface ad = (AdInterface) target;
        NFDebug.LogD("nf_max", NFDebug.LogAdType(ad.mType), " onAdLoaded ", maxAd.getAdUnitId());
        ad.onAdSdkLoaded(maxAd.getNetworkName());
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        AdInterface ad = (AdInterface) target;
        NFDebug.LogW("nf_max", NFDebug.LogAdType(ad.mType), " onAdLoadFailed ", error.getMessage());
        ad.onAdSdkLoadFailed(String.valueOf(error.getCode()), error.getMessage());
        ApplovinMaxMgr.logAdLoadFailed(error, ad.mType);
        // A failed load asks for a new load with argument 0, after the failure is recorded and
        // logged.
        ad.tryLoadAd(0);
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        AdInterface ad = (AdInterface) target;
        // MAX revenue is scaled by 1000 to a per-thousand value, e.g. 0.002 becomes 2.0.
        ad.onAdSdkImpression(maxAd.getNetworkName(), maxAd.getRevenue() * 1000.0d);
        ApplovinMaxMgr.AddListener(AdCallType.CALL_AD_IMPRESSION, ad.mType, AdInterface.getImpressionExtra(ad), "", false, maxAd);
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        AdInterface ad = (AdInterface) target;
        // The close report is sent before the ad's own close handling, with the flag set to true
        // as for display failures.
        ApplovinMaxMgr.AddListener(AdCallType.CALL_CLOSE, ad.mType, AdInterface.getCloseExtra(ad), "", true, maxAd);
        ad.onAdSdkClose(maxAd.getNetworkName());
        // After a close the slot reloads with argument -1, unlike the 0 used after failures.
        ad.tryLoadAd(-1);
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        AdInterface ad = (AdInterface) target;
        ad.onAdSdkClick(maxAd.getNetworkName());
        ApplovinMaxMgr.AddListener(AdCallType.CALL_AD_CLICK, ad.mType, AdInterface.getClickExtra(ad), "", false, maxAd);
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
        AdInterface ad = (AdInterface) target;
        ad.onSdkImpressionFailed(maxAd.getNetworkName(), String.valueOf(error.getCode()), error.getMessage());
        // The reload is requested before the display failure is reported.
        ad.tryLoadAd(0);
        ApplovinMaxMgr.AddListener(AdCallType.CALL_AD_DISPLAY_FAILED, ad.mType, AdInterface.getDisplayFailedExtra(ad), "", true, maxAd);
    }
}
