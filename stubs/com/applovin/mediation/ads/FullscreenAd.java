// Stand-in helper for AppLovin MAX full-screen ads (interstitial, rewarded, app-open): loads and shows without a network.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public abstract class FullscreenAd {
    final String adUnitId;
    final MaxAdFormat format;
    final Handler main = new Handler(Looper.getMainLooper());
    MaxAdListener listener;
    MaxAdRevenueListener revenueListener;
    boolean ready;

    FullscreenAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        // No ad request is made: the result depends only on MaxError.forLoad, and the listener
        // hears it on a later turn of the main looper.
        main.post(() -> {
            MaxError error = MaxError.forLoad(adUnitId);
            ready = error == null;
            if (listener == null) return;
            if (ready) listener.onAdLoaded(new MaxAd(adUnitId, format, null));
            else listener.onAdLoadFailed(adUnitId, error);
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Displayed (with its revenue), then the reward hook, then hidden; not ready ends in display failed. */
    public void showAd(String placement) {
        MaxAd ad = new MaxAd(adUnitId, format, placement);
        main.post(() -> {
            if (!ready) {
                if (listener != null) listener.onAdDisplayFailed(ad, new MaxError(-1, "Ad not ready"));
                return;
            }
            // All the show callbacks run in this one task, so onAdHidden follows onAdDisplayed at
            // once; the SDK sends it only when the user closes the ad, and onAdClicked is never
            // sent here.
            ready = false;
            if (listener != null) listener.onAdDisplayed(ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            onShown(ad);
            if (listener != null) listener.onAdHidden(ad);
        });
    }

    void onShown(MaxAd ad) {
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
        ready = false;
    }
}
