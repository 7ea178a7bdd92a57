/*
 * Wraps an Ad Manager interstitial. loadAd starts an asynchronous load, and its
 * InterstitialLoadCallback stores the loaded object back here through setInterstitialAd. showAd
 * later presents that object, with a FullscreenPresentCallback translating show events. Until the
 * callback has stored the object, and after destroyAd clears it, showAd reports a show failure
 * instead of showing. Load and paid-event callbacks reach the inherited onBackground through the
 * static runOnBackground methods.
 */
package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.InternalAdListener;
import io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAdPresentListener;
import io.bidmachine.ads.networks.gam_dynamic.InternalInterstitialAd;
import io.bidmachine.ads.networks.gam_dynamic.InternalLoadListener;
import io.bidmachine.ads.networks.gam_dynamic.NetworkParams;
import io.bidmachine.ads.networks.gam_dynamic.TaskExecutor;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.BMError;

public final class GamInterstitialAd extends InternalInterstitialAd {

    /**
     * Assigned by the load callback rather than by loadAd; null before a successful load and after
     * destroyAd.
     */
    private AdManagerInterstitialAd interstitialAd;

    public GamInterstitialAd(@NonNull NetworkParams params,
                             @NonNull TaskExecutor taskExecutor,
                             @NonNull AdsFormat adsFormat,
                             @NonNull Waterfall.Configuration.AdUnit adUnit,
                             @NonNull InternalAdListener adPresentListener) {
        super(params, taskExecutor, adsFormat, adUnit, adPresentListener);
    }

    @Override
    public void loadAd(@NonNull Context context, @NonNull InternalLoadListener loadListener) {
        AdManagerAdRequest adRequest = GamUtils.createAdRequest(getAdUnit());
        // This call returns at once, and the result arrives in InterstitialLoadCallback, which
        // also attaches the paid-event listener.
        AdManagerInterstitialAd.load(context, getAdUnitId(), adRequest, new InterstitialLoadCallback(this, loadListener));
    }

    @Override
    public void showAd(@NonNull Activity activity, @NonNull InternalFullscreenAdPresentListener listener) {
        if (interstitialAd != null) {
            // A new callback is created on each show, so events go to the listener passed to that
            // call.
            interstitialAd.setFullScreenContentCallback(new FullscreenPresentCallback(listener));
            interstitialAd.show(activity);
        } else {
            // Showing before the load callback has stored the object, or after destroyAd, ends
            // here as an internal error.
            listener.onAdShowFailed(BMError.internal("Internal GAM interstitial object is null or not loaded"));
        }
    }

    @Override
    public void destroyAd() {
        if (interstitialAd != null) {
            // Both callbacks are detached before the reference is dropped, so the SDK object no
            // longer reports events to this wrapper's listeners.
            interstitialAd.setFullScreenContentCallback(null);
            interstitialAd.setOnPaidEventListener(null);
            interstitialAd = null;
        }
    }

    /**
     * Static setter used by the load callback; it returns its argument unchanged.
     */
    public static AdManagerInterstitialAd setInterstitialAd(GamInterstitialAd interstitial,
                                                            AdManagerInterstitialAd interstitialAd) {
        interstitial.interstitialAd = interstitialAd;
        return interstitialAd;
    }

    // Entry points for the load and paid event callbacks of this ad
    public static void runOnBackground(GamInterstitialAd interstitial, Runnable runnable) {
        interstitial.onBackground(runnable);
    }

    public static void runOnBackgroundFailure(GamInterstitialAd interstitial, Runnable runnable) {
        interstitial.onBackground(runnable);
    }

    public static void runOnBackgroundPaidEvent(GamInterstitialAd interstitial, Runnable runnable) {
        interstitial.onBackground(runnable);
    }
}
