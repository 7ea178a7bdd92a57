/*
 * Bridges Google Mobile Ads banner events to the SDK's internal listeners. Load success and
 * failure are passed through GamBannerAd's static entry points, which hand the work to the ad's
 * inherited onBackground. On success, load data is built from the ad's current AdManagerAdView,
 * recorded on the ad, and then sent to the load listener. Impressions and clicks go straight to
 * the ad's present listener when one is set, and open and close events are ignored.
 */
package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import io.bidmachine.ads.networks.gam_dynamic.InternalAdLoadData;
import io.bidmachine.ads.networks.gam_dynamic.InternalAdPresentListener;
import io.bidmachine.ads.networks.gam_dynamic.InternalLoadListener;
import io.bidmachine.utils.BMError;

public final class BannerAdListener extends AdListener {

    private final GamBannerAd bannerAd;
    private final InternalLoadListener loadListener;

    public BannerAdListener(GamBannerAd bannerAd, InternalLoadListener loadListener) {
        this.bannerAd = bannerAd;
        this.loadListener = loadListener;
    }

    @Override
    public void onAdLoaded() {
        // The view is read later, inside handleLoaded, so if destroyAd has cleared it by then,
        // toAdLoadData receives null and the load data is null.
        GamBannerAd.runOnBackground(bannerAd, () -> handleLoaded());
    }

    private void handleLoaded() {
        InternalAdLoadData adLoadData = GamUtils.toAdLoadData(GamBannerAd.getAdManagerView(bannerAd));
        // The ad's own onAdLoaded runs before the load listener is told about the result.
        bannerAd.onAdLoaded(adLoadData);
        loadListener.onAdLoaded(bannerAd, adLoadData);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        GamBannerAd.runOnBackgroundFailure(bannerAd, () -> handleLoadFailed(loadAdError));
    }

    private void handleLoadFailed(LoadAdError loadAdError) {
        // Every GMA load failure is reported as NoFill and carries the SDK's error code and
        // message.
        loadListener.onAdLoadFailed(bannerAd, GamUtils.toBMError(BMError.NoFill, loadAdError));
    }

    @Override
    public void onAdImpression() {
        InternalAdPresentListener presentListener = bannerAd.getAdPresentListener();
        // An impression or click that arrives while no present listener is set is dropped.
        if (presentListener != null) {
            presentListener.onAdShown();
        }
    }

    @Override
    public void onAdClicked() {
        InternalAdPresentListener presentListener = bannerAd.getAdPresentListener();
        if (presentListener != null) {
            presentListener.onAdClicked();
        }
    }

    @Override
    public void onAdOpened() {
        //no-op
    }

    @Override
    public void onAdClosed() {
        //no-op
    }
}
