/*
 * Holds one Ad Manager banner view per load. loadAd creates and configures the view, attaches a
 * BannerAdListener and a BannerPaidEventListener that call back into this object, and starts the
 * request built by GamUtils. The listeners read the view through getAdManagerView and schedule
 * their work through the static runOnBackground methods. destroyAd detaches the paid listener,
 * destroys the view and clears the field, after which getAdView returns null.
 */
package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.InternalAdListener;
import io.bidmachine.ads.networks.gam_dynamic.InternalBannerAd;
import io.bidmachine.ads.networks.gam_dynamic.InternalLoadListener;
import io.bidmachine.ads.networks.gam_dynamic.NetworkParams;
import io.bidmachine.ads.networks.gam_dynamic.TaskExecutor;
import io.bidmachine.protobuf.Waterfall;

public final class GamBannerAd extends InternalBannerAd {

    /**
     * Null before loadAd and after destroyAd; each loadAd call assigns a new view.
     */
    private AdManagerAdView adView;

    private final AdSize adSize;

    public GamBannerAd(@NonNull NetworkParams params,
                       @NonNull TaskExecutor taskExecutor,
                       @NonNull AdsFormat adsFormat,
                       @NonNull Waterfall.Configuration.AdUnit adUnit,
                       @NonNull InternalAdListener adPresentListener,
                       @NonNull AdSize adSize) {
        super(params, taskExecutor, adsFormat, adUnit, adPresentListener);
        this.adSize = adSize;
    }

    @Override
    public void loadAd(@NonNull Context context, @NonNull InternalLoadListener loadListener) {
        adView = new AdManagerAdView(context);
        // MATCH_PARENT in both directions lets the host container size the view, while the
        // banner's own dimensions come from adSize.
        adView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        adView.setAdUnitId(getAdUnitId());
        // Both listeners are attached before loadAd, so callbacks from this request reach them.
        adView.setAdListener(new BannerAdListener(this, loadListener));
        adView.setOnPaidEventListener(new BannerPaidEventListener(this));
        adView.setAdSize(adSize);
        adView.loadAd(GamUtils.createAdRequest(getAdUnit()));
    }

    @Override
    public void destroyAd() {
        if (adView != null) {
            adView.setOnPaidEventListener(null);
            // The paid listener is removed first, then the view is destroyed, and the field is
            // cleared so later reads see null.
            adView.destroy();
            adView = null;
        }
    }

    @Nullable
    @Override
    public View getAdView() {
        return adView;
    }

    // Entry points for the listener classes of this ad
    public static void runOnBackground(GamBannerAd bannerAd, Runnable runnable) {
        bannerAd.onBackground(runnable);
    }

    public static void runOnBackgroundFailure(GamBannerAd bannerAd, Runnable runnable) {
        bannerAd.onBackground(runnable);
    }

    public static void runOnBackgroundPaidEvent(GamBannerAd bannerAd, Runnable runnable) {
        bannerAd.onBackground(runnable);
    }

    /**
     * Returns the current field, so it gives null before loadAd or after destroyAd.
     */
    public static AdManagerAdView getAdManagerView(GamBannerAd bannerAd) {
        return bannerAd.adView;
    }
}
