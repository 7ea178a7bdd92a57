/*
 * Sends MAX native ad callbacks to an owner whose concrete type is chosen by mode: 0 casts the
 * owner to AdNative, any other value to AdNativeBanner. If the mode does not match the owner's
 * real type, the cast throws ClassCastException. On load, the new ad and view are stored on the
 * owner and shown if the owner is ready or already showing. Load failures mark nativeStatus as
 * Ad_Failed and ask for an immediate reload.
 */
package ads.applovin.events;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.nf.ad.AdsStatus;
import com.nf.applovin.core.ApplovinMaxMgr;
import com.nf.applovin.core.ad.AdNative;
import com.nf.applovin.core.ad.AdNativeBanner;
import com.nf.util.debug.NFDebug;

public final class NativeAdEventListener extends MaxNativeAdListener {
    // 0 when the owner is an AdNative, otherwise an AdNativeBanner
    public final int mode;
    public final ApplovinAdBase owner;

    public NativeAdEventListener(ApplovinAdBase owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad) {
        switch (this.mode) {
            case 0:
                AdNative adNative = (AdNative) owner;
                NFDebug.LogD("nf_max", NFDebug.LogAdType(adNative.mType), " onNativeAdLoaded: Loaded successfully.: ", ad.getAdUnitId());
                adNative.onAdSdkLoaded(ad.getNetworkName());
                MaxAd maxAd = adNative.loadedAd;
                // The earlier ad is destroyed through the owner's nativeLoader before its
                // reference is replaced, so it is not left alive once the new ad is stored.
                if (maxAd != null) {
                    adNative.nativeLoader.destroy(maxAd);
                    adNative.loadedAd = null;
                }
                adNative.loadedAd = ad;
                adNative.loadedAdView = adView;
                // Ad_Ready means a show is pending, so the ad is shown now. An owner already in
                // Ad_Show gets onAdShow and then showAd, which swaps the freshly loaded ad into
                // the visible slot.
                if (AdNative.getLoadStatus(adNative) == AdsStatus.Ad_Ready) {
                    adNative.showAd();
                } else if (AdNative.getShowStatus(adNative) == AdsStatus.Ad_Show) {
                    adNative.onAdShow();
                    adNative.showAd();
                }
                return;
            default:
                AdNativeBanner adNativeBanner = (AdNativeBanner) owner;
                NFDebug.LogD("nf_max", NFDebug.LogAdType(adNativeBanner.mType), " onNativeAdLoaded Loaded successfully.: ", ad.getAdUnitId());
                adNativeBanner.onAdSdkLoaded(ad.getNetworkName());
                // onDestroy runs before the new ad and view are stored, so whatever it releases
                // belongs to the previous ad.
                adNativeBanner.onDestroy();
                adNativeBanner.loadedAd = ad;
                adNativeBanner.nativeAdView = adView;
                // A null view is only logged. It is still stored and the show logic below still
                // runs.
                if (adView == null) {
                    NFDebug.LogE("nf_max", NFDebug.LogAdType(adNativeBanner.mType) + " The background configuration error of native banner scenes should choose small");
                }
                if (AdNativeBanner.getLoadStatus(adNativeBanner) == AdsStatus.Ad_Ready) {
                    adNativeBanner.showAd();
                } else if (AdNativeBanner.getShowStatus(adNativeBanner) == AdsStatus.Ad_Show) {
                    adNativeBanner.onAdShow();
                    adNativeBanner.showAd();
                }
                return;
        }
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        switch (this.mode) {
            case 0:
                AdNative adNative = (AdNative) owner;
                NFDebug.LogW("nf_max", NFDebug.LogAdType(adNative.mType), " onNativeAdLoadFailed: code ", NFDebug.LogStr(error.getCode()), ",Message:", error.getMessage());
                adNative.onAdSdkLoadFailed(String.valueOf(error.getCode()), error.getMessage());
                // Status is set to Ad_Failed before tryLoadAd(0), so the retry starts from a
                // failed state.
                adNative.nativeStatus = AdsStatus.Ad_Failed;
                ApplovinMaxMgr.logAdLoadFailed(error, adNative.mType);
                adNative.tryLoadAd(0);
                return;
            default:
                AdNativeBanner adNativeBanner = (AdNativeBanner) owner;
                NFDebug.LogW("nf_max", NFDebug.LogAdType(adNativeBanner.mType), " onNativeAdLoadFailed: code ", NFDebug.LogStr(error.getCode()), ",Message:", error.getMessage());
                // In the banner branch the status is set before the SDK failure callback, which is
                // the reverse of the AdNative branch.
                adNativeBanner.nativeStatus = AdsStatus.Ad_Failed;
                adNativeBanner.onAdSdkLoadFailed(String.valueOf(error.getCode()), error.getMessage());
                ApplovinMaxMgr.logAdLoadFailed(error, adNativeBanner.mType);
                adNativeBanner.tryLoadAd(0);
                return;
        }
    }

    @Override
    public final void onNativeAdClicked(MaxAd ad) {
        switch (this.mode) {
            case 0:
                AdNative adNative = (AdNative) owner;
                NFDebug.LogD("nf_max", NFDebug.LogAdType(adNative.mType), " onNativeAdClicked: ", ad.getAdUnitId());
                adNative.onAdSdkClick(ad.getNetworkName());
                return;
            default:
                AdNativeBanner adNativeBanner = (AdNativeBanner) owner;
                NFDebug.LogD("nf_max", NFDebug.LogAdType(adNativeBanner.mType), " onNativeAdClicked: ", ad.getAdUnitId());
                adNativeBanner.onAdSdkClick(ad.getNetworkName());
                return;
        }
    }

    @Override
    public final void onNativeAdExpired(MaxAd ad) {
        // Expiry only logs in both modes. Neither branch drops the ad or reloads.
        switch (this.mode) {
            case 0:
                NFDebug.LogD("nf_max", NFDebug.LogAdType(((AdNative) owner).mType), " onNativeAdExpired: ", ad.getAdUnitId());
                return;
            default:
                NFDebug.LogD("nf_max", NFDebug.LogAdType(((AdNativeBanner) owner).mType), " onNativeAdExpired: ", ad.getAdUnitId());
                return;
        }
    }
}
