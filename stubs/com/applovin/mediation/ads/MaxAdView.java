// Stand-in for AppLovin MAX's MaxAdView (banner): a real FrameLayout; impression and revenue when first shown after a load.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final Handler main = new Handler(Looper.getMainLooper());
    public final Map<String, String> extraParameters = new HashMap<>();
    public boolean autoRefresh = true;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loadedAd;
    private boolean displayed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    /**
     * Only sets the flag: this stub never reloads on a timer, while the SDK refreshes a banner on
     * its own until auto-refresh is stopped.
     */
    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public void loadAd() {
        main.post(() -> {
            MaxError error = MaxError.forLoad(adUnitId);
            loadedAd = error == null ? new MaxAd(adUnitId, MaxAdFormat.BANNER, null) : null;
            displayed = false;
            if (listener == null) return;
            if (loadedAd != null) listener.onAdLoaded(loadedAd);
            else listener.onAdLoadFailed(adUnitId, error);
        });
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The impression and revenue come only from a setVisibility(VISIBLE) call after a load,
        // once per load; a view that is visible by default and is never passed VISIBLE reports
        // neither, unlike the SDK, which counts the impression when the banner appears.
        if (visibility == VISIBLE && loadedAd != null && !displayed) {
            displayed = true;
            if (listener != null) listener.onAdDisplayed(loadedAd);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(loadedAd);
        }
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
        loadedAd = null;
        removeAllViews();
    }
}
