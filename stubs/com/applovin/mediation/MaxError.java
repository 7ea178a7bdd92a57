// Stand-in for AppLovin MAX's MaxError.
package com.applovin.mediation;

import com.applovin.sdk.AppLovinSdk;

public class MaxError {
    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The stand-in's load rule: an initialised SDK and a non-empty ad unit id load, anything else fails. */
    public static MaxError forLoad(String adUnitId) {
        if (!AppLovinSdk.getInstance(null).isInitialized()) {
            return new MaxError(-1, "SDK not initialized");
        }
        return adUnitId == null || adUnitId.isEmpty() ? new MaxError(-1, "Ad unit id is empty") : null;
    }

    /** The stand-in mediates no networks, so there is no waterfall. */
    public MaxAdWaterfallInfo getWaterfall() {
        return null;
    }
}
