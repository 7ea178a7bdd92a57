// Stand-in for AppLovin MAX's MaxNativeAdLoader: renders into the given view, or a plain one without a binder.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(MaxNativeAdView view) {
        main.post(() -> {
            MaxError error = MaxError.forLoad(adUnitId);
            if (listener == null) return;
            if (error != null) {
                listener.onNativeAdLoadFailed(adUnitId, error);
                return;
            }
            // The binder's title, body, icon and other views are never filled in here; the SDK
            // renders the ad's assets into them.
            MaxNativeAdView adView = view != null ? view : new MaxNativeAdView(null, context);
            adView.ad = new MaxAd(adUnitId, MaxAdFormat.NATIVE, null);
            adView.revenueListener = revenueListener;
            listener.onNativeAdLoaded(adView, adView.ad);
        });
    }

    /** The stand-in holds nothing per ad, so there is nothing to release. */
    public void destroy(MaxAd ad) {
    }
}
