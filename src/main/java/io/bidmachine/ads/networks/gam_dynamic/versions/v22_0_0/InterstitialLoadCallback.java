/*
 * Receives the interstitial load result. On success it attaches a paid-event listener and stores
 * the loaded object in GamInterstitialAd directly on the callback's thread, so showAd can use it
 * right away. It then builds the load data and notifies the ad and the load listener inside a
 * runnable passed to runOnBackground. Failures are passed through the same way and reported as
 * NoFill.
 */
package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import io.bidmachine.ads.networks.gam_dynamic.InternalAdLoadData;
import io.bidmachine.ads.networks.gam_dynamic.InternalLoadListener;
import io.bidmachine.utils.BMError;

public final class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {

    private final GamInterstitialAd interstitial;
    private final InternalLoadListener loadListener;

    public InterstitialLoadCallback(GamInterstitialAd interstitial, InternalLoadListener loadListener) {
        this.interstitial = interstitial;
        this.loadListener = loadListener;
    }

    @Override
    public void onAdLoaded(@NonNull AdManagerInterstitialAd adManagerInterstitialAd) {
        // The paid listener is attached before the object is stored or announced, so paid events
        // from any later show are forwarded.
        adManagerInterstitialAd.setOnPaidEventListener(new InterstitialPaidEventListener(interstitial));
        // Stored synchronously, outside the runnable, because showAd and destroyAd work with this
        // field.
        GamInterstitialAd.setInterstitialAd(interstitial, adManagerInterstitialAd);
        GamInterstitialAd.runOnBackground(interstitial, () -> handleLoaded(adManagerInterstitialAd));
    }

    private void handleLoaded(AdManagerInterstitialAd adManagerInterstitialAd) {
        InternalAdLoadData adLoadData = GamUtils.toAdLoadData(adManagerInterstitialAd);
        // The ad records its load data before the load listener is notified.
        interstitial.onAdLoaded(adLoadData);
        loadListener.onAdLoaded(interstitial, adLoadData);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        GamInterstitialAd.runOnBackgroundFailure(interstitial, () -> handleLoadFailed(loadAdError));
    }

    private void handleLoadFailed(LoadAdError loadAdError) {
        // Every load failure becomes NoFill, carrying GMA's error code and message.
        loadListener.onAdLoadFailed(interstitial, GamUtils.toBMError(BMError.NoFill, loadAdError));
    }
}
