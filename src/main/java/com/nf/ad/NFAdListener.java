package com.nf.ad;

import com.nf.ad.data.AdInfo;

/**
 * Receives the ad events of the platform adapter. The AdInfo is recycled after the call returns.
 */
public interface NFAdListener {
    void initStartSdk();

    void onAdStatusListen(AdInfo info);

    void onVideoAdReward(AdInfo info);

    void onAdRevenueListen(AdInfo info);

    void onAdImpressionListen(AdInfo info);
}
