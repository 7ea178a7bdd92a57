// Stand-in for an AppLovin internal (l2_2): hands each callback to the app's listener; the flag is not used.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class l2_2 {
    public static void i(boolean flag, MaxAdListener listener, String adUnitId, MaxError error) {
        listener.onAdLoadFailed(adUnitId, error);
    }

    public static void J(boolean flag, MaxNativeAdListener listener, MaxNativeAdView view, MaxAd ad) {
        listener.onNativeAdLoaded(view, ad);
    }

    public static void y(boolean flag, MaxAdListener listener, MaxAd ad, MaxReward reward) {
        ((MaxRewardedAdListener) listener).onUserRewarded(ad, reward);
    }

    public static void m(boolean flag, MaxNativeAdListener listener, String adUnitId, MaxError error) {
        listener.onNativeAdLoadFailed(adUnitId, error);
    }

    public static void v(boolean flag, MaxAdExpirationListener listener, MaxAd expiredAd, MaxAd newAd) {
        listener.onExpiredAdReloaded(expiredAd, newAd);
    }

    public static void l(boolean flag, MaxAdListener listener, MaxAd ad, MaxError error) {
        listener.onAdDisplayFailed(ad, error);
    }

    public static void A(boolean flag, MaxAdRevenueListener listener, MaxAd ad) {
        listener.onAdRevenuePaid(ad);
    }

    public static void H(boolean flag, MaxAdRequestListener listener, String adUnitId) {
        listener.onAdRequestStarted(adUnitId);
    }
}
