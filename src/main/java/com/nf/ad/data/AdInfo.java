/*
 * Pools ad event records: Create reuses a recycled record or makes a new one, and Recycle clears
 * every field before putting the record back.
 */
package com.nf.ad.data;

import java.util.ArrayDeque;

/**
 * Ad event record handed to the listener, taken from a small pool.
 */
public class AdInfo {
    /**
     * Unbounded. Both methods lock on the class, so threads can create and recycle records
     * concurrently.
     */
    private static final ArrayDeque<AdInfo> pool = new ArrayDeque<>();

    public int mType, mStatus;
    public String mPlaceId, mAdPlatform, mNetWorkId, mFormat, ecpm, adSourceName, adUnitId;
    public double mRevenue;
    public boolean mIsReady;

    public static synchronized AdInfo Create() {
        AdInfo info = pool.poll();
        return info != null ? info : new AdInfo();
    }

    public static synchronized void Recycle(AdInfo info) {
        info.mType = info.mStatus = 0;
        info.mPlaceId = info.mAdPlatform = info.mNetWorkId = info.mFormat = info.ecpm = info.adSourceName = info.adUnitId = null;
        info.mRevenue = 0;
        info.mIsReady = false;
        pool.push(info);
    }
}
