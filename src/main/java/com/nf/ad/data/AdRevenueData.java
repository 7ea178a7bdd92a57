/*
 * Pools revenue records: Create reuses one or allocates it, and Recycle clears all fields and
 * returns the record.
 */
package com.nf.ad.data;

import java.util.ArrayDeque;

/**
 * Revenue record handed to the attribution trackers.
 */
public class AdRevenueData {
    private static final ArrayDeque<AdRevenueData> pool = new ArrayDeque<>();

    public String eventType, adPlatform, currency, adType, adUnitId, networkName;
    public double revenue;

    public static synchronized AdRevenueData Create() {
        AdRevenueData data = pool.poll();
        return data != null ? data : new AdRevenueData();
    }

    public void Recycle() {
        eventType = adPlatform = currency = adType = adUnitId = networkName = null;
        revenue = 0;
        // Locks the class, the same monitor the static synchronized Create holds, so a push and a
        // poll never interleave.
        synchronized (AdRevenueData.class) {
            pool.push(this);
        }
    }
}
