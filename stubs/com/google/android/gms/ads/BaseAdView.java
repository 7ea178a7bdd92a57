// Stand-in for Google Mobile Ads' BaseAdView: loads for a non-empty ad unit id, fails otherwise.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.text.TextUtils;

public abstract class BaseAdView extends ViewGroup {
    public String adUnitId;
    public AdListener adListener;
    public OnPaidEventListener onPaidEventListener;
    public AdSize adSize;
    private ResponseInfo responseInfo;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    protected void load() {
        // No adSize check and no network: fails or loads at once on the calling thread, where the
        // SDK loads asynchronously.
        if (TextUtils.isEmpty(adUnitId)) {
            adListener.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
            return;
        }
        responseInfo = new ResponseInfo(adUnitId);
        adListener.onAdLoaded();
    }

    public void destroy() {
        adListener = null;
        responseInfo = null;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
