package com.nf.ad;

import com.moloco.sdk.internal.bidtoken.c_2;

/**
 * Amazon pre-bid loader, resolved by class name at SDK start.
 */
public interface AdAdapter {
    void init(String appId);

    void loadBanner(String adUnit, c_2 callback);

    void loadInterstitial(String adUnit, c_2 callback);

    void loadRewardVideo(String adUnit, c_2 callback);
}
