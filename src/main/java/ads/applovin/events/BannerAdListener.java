/*
 * Turns MAX banner callbacks into calls on the owning AdBanner, and sends click and impression
 * events on to ApplovinMaxMgr. The banner's load and show status decide what a successful load
 * does: show the ad, stop auto-refresh, or nothing.
 */
package ads.applovin.events;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.nf.ad.AdsStatus;
import com.nf.applovin.core.ApplovinMaxMgr;
import com.nf.applovin.core.ad.AdBanner;
import com.nf.util.debug.NFDebug;
import callback.AdCallType;

public final class BannerAdListener implements MaxAdViewAdListener {
    public final AdBanner banner;

    public BannerAdListener(AdBanner banner) {
        this.banner = banner;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        NFDebug.LogD("nf_max", NFDebug.LogAdType(banner.mType), " onAdClicked: ", ad.getAdUnitId());
        banner.onAdSdkClick(ad.getNetworkName());
        // The manager gets the banner's click extra, an empty string, false and the MAX ad itself.
        ApplovinMaxMgr.AddListener(AdCallType.CALL_AD_CLICK, banner.mType, AdBanner.getClickExtra(banner), "", false, ad);
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        NFDebug.LogD("nf_max", NFDebug.LogAdType(banner.mType), " onAdDisplayed: ", ad.getAdUnitId());
        // Banner impressions report 0.0 as the value, while the rewarded listener passes the ad's
        // revenue.
        banner.onAdSdkImpression(ad.getNetworkName(), 0.0d);
        ApplovinMaxMgr.AddListener(AdCallType.CALL_AD_IMPRESSION, banner.mType, AdBanner.getImpressionExtra(banner), "", false, ad);
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        NFDebug.LogD("nf_max", NFDebug.LogAdType(banner.mType), " onAdHidden: Close ", ad.getAdUnitId());
        banner.onAdSdkClose(ad.getNetworkName());
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        NFDebug.LogD("nf_max", NFDebug.LogAdType(banner.mType), " onAdLoaded: Loaded successfully", ad.getAdUnitId());
        banner.onAdSdkLoaded(ad.getNetworkName());
        // A banner whose load status is Ad_Ready is shown now. A banner that is not in the Ad_Show
        // state keeps its loaded ad, and auto-refresh is disabled while it stays hidden.
        if (AdBanner.getLoadStatus(banner) == AdsStatus.Ad_Ready) {
            banner.showAd();
        } else if (AdBanner.getShowStatus(banner) != AdsStatus.Ad_Show && banner.maxAdView != null) {
            banner.disableAutoRefresh();
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        NFDebug.LogW("nf_max", NFDebug.LogAdType(banner.mType), " onAdDisplayFailed: ", error.getMessage());
        banner.onSdkImpressionFailed(ad.getNetworkName(), String.valueOf(error.getCode()), error.getMessage());
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        NFDebug.LogW("nf_max", NFDebug.LogAdType(banner.mType), " onAdLoadFailed: ", error.getMessage());
        banner.onAdSdkLoadFailed(String.valueOf(error.getCode()), error.getMessage());
        // Load failures are only reported here. Unlike the rewarded and native listeners, this
        // listener starts no retry.
        ApplovinMaxMgr.logAdLoadFailed(error, banner.mType);
    }
}
