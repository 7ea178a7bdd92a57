// Stand-in for Google Mobile Ads' AdManagerInterstitialAd: loads for a non-empty ad unit id, fails otherwise.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.text.TextUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdManagerInterstitialAd extends InterstitialAd {
    AdManagerInterstitialAd(ResponseInfo responseInfo) {
        super(responseInfo);
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback callback) {
        // Answers at once, ignoring context and request; the SDK loads asynchronously.
        if (TextUtils.isEmpty(adUnitId)) {
            callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
        } else {
            callback.onAdLoaded(new AdManagerInterstitialAd(new ResponseInfo(adUnitId)));
        }
    }
}
