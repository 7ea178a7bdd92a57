package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import ads.AdCallback;

import callback.AdCallType;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.nf.ad.base.AdInterface;
import com.nf.applovin.core.ApplovinMaxMgr;

import listeners.AdEventListener;

/**
 * 7, 8, 9: revenue of a banner, interstitial or native banner slot. 10: app-open ad events.
 * 13: the AdCallback an AppCompatActivityBase hands over.
 */
public final class r_2 implements MaxAdRevenueListener, MaxAdListener, AdCallback {
    public final Object target;
    public final int kind;

    public r_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        AdInterface ad = (AdInterface) target;
        ApplovinMaxMgr.AddListener(AdCallType.CALL_Revenue, ad.mType, ad.mPlaceId, "", false, maxAd);
    }

    /** Kind 10 handles app-open events as the full-screen slot events. */
    private MaxAdListener events() {
        return new AdEventListener(target, 12);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        events().onAdLoaded(ad);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        events().onAdDisplayed(ad);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        events().onAdHidden(ad);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        events().onAdClicked(ad);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        events().onAdLoadFailed(adUnitId, error);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        events().onAdDisplayFailed(ad, error);
    }
}
