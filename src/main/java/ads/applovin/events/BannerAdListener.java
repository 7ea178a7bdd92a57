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
        // The SDK click is reported before the CALL_AD_CLICK listener is posted. The rewarded
        // listener uses the opposite order.
        AdBanner banner2 = this.banner;
        NFDebug.LogD("nf_max", NFDebug.LogAdType(banner2.mType), " onAdClicked: ", ad.getAdUnitId());
        banner2.onAdSdkClick(ad.getNetworkName());
        ApplovinMaxMgr.AddListener(AdCallType.CALL_AD_CLICK, banner2.mType, AdBanner.getClickExtra(banner2), "", false, ad);
    }

    /**
     * Expand and collapse events are deliberately ignored.
     */
    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        AdBanner banner2 = this.banner;
        NFDebug.LogD("nf_max", NFDebug.LogAdType(banner2.mType), " onAdDisplayed: ", ad.getAdUnitId());
        // Banners always report 0.0 revenue at impression, unlike rewarded ads.
        banner2.onAdSdkImpression(ad.getNetworkName(), 0.0d);
        ApplovinMaxMgr.AddListener(AdCallType.CALL_AD_IMPRESSION, banner2.mType, AdBanner.getImpressionExtra(banner2), "", false, ad);
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        AdBanner adBanner = this.banner;
        NFDebug.LogD("nf_max", NFDebug.LogAdType(adBanner.mType), " onAdHidden: Close ", ad.getAdUnitId());
        adBanner.onAdSdkClose(ad.getNetworkName());
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        AdBanner banner2 = this.banner;
        NFDebug.LogD("nf_max", NFDebug.LogAdType(banner2.mType), " onAdLoaded: Loaded successfully", ad.getAdUnitId());
        banner2.onAdSdkLoaded(ad.getNetworkName());
        // Shows the banner only when its load status is Ad_Ready. If it is not being shown,
        // refresh is stopped so a hidden banner stops reloading.
        if (AdBanner.getLoadStatus(banner2) == AdsStatus.Ad_Ready) {
            banner2.showAd();
        } else if (AdBanner.getShowStatus(banner2) != AdsStatus.Ad_Show && banner2.maxAdView != null) {
            banner2.disableAutoRefresh();
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        AdBanner banner2 = this.banner;
        NFDebug.LogW("nf_max", NFDebug.LogAdType(banner2.mType), " onAdDisplayFailed: ", error.getMessage());
        banner2.onSdkImpressionFailed(ad.getNetworkName(), String.valueOf(error.getCode()), error.getMessage());
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        AdBanner adBanner = this.banner;
        NFDebug.LogW("nf_max", NFDebug.LogAdType(adBanner.mType), " onAdLoadFailed: ", error.getMessage());
        adBanner.onAdSdkLoadFailed(String.valueOf(error.getCode()), error.getMessage());
        ApplovinMaxMgr.logAdLoadFailed(error, adBanner.mType);
    }
}
