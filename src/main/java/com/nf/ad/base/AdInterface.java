/*
 * Keeps one ad slot's load and show state for a subclass that wraps an SDK ad object. The first
 * onInitLoad calls initAd, and later forced calls call loadAd. The SDK callbacks onAdSdkLoaded,
 * onAdSdkLoadFailed, onAdSdkClose and onSdkImpressionFailed set mIsLoaded, mIsLoading and
 * mAdStatus, which the interstitial gates and the static status getters read. tryLoadAd retries
 * loads on a main-thread handler with at most one load pending, backing off until a successful
 * load resets the count.
 */
package com.nf.ad.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.nf.ad.AdsStatus;
import com.nf.ad.data.AdParam;
import com.nf.model.NFParamAd;
import com.nf.util.debug.NFDebug;

/**
 * One ad slot: the SDK object is created on the first onInitLoad, and the SDK callbacks keep the
 * load and show state here.
 */
public abstract class AdInterface {
    public Activity mActivity;
    public NFParamAd mParamAd, mAmazonParamAd;
    public String mAdUnitId, mPlaceId;
    public int mType, mLoadingTiming;
    public boolean mIsInit, mIsLoaded, mIsLoading;
    public AdsStatus mAdStatus = AdsStatus.Ad_None;
    public long mShowTime;
    private int mRetryCount;
    /**
     * Bound to the main looper, so delayed loads run on the UI thread whichever thread scheduled
     * them.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * One fixed Runnable instance, so removeCallbacks in tryLoadAd and onDestroy can cancel
     * exactly the pending load.
     */
    private final Runnable mLoadTask = this::loadAd;

    public AdInterface(Activity activity, NFParamAd paramAd, int type) {
        mActivity = activity;
        mParamAd = paramAd;
        mType = type;
    }

    public abstract String getAdUnitId();

    public abstract void initAd();

    public abstract void loadAd();

    public abstract boolean isReady(int interval, String pos);

    /**
     * Readiness with no interval, under the slot's own place id.
     */
    public boolean isReady() {
        return isReady(0, mPlaceId);
    }

    public abstract void showAd(String pos);

    public void showAd() {
    }

    /**
     * Shows under the request's CP placement id.
     */
    public void showAd(AdParam param) {
        showAd(param.mCpPlaceId);
    }

    public void closeAd() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        // Cancels a pending retry, so no load starts after the slot is destroyed.
        mHandler.removeCallbacks(mLoadTask);
        mIsLoaded = mIsLoading = false;
    }

    public void onInitLoad() {
        onInitLoad(false);
    }

    /** The first call creates the SDK object, which loads; later forced calls load when nothing is loaded or loading. */
    public void onInitLoad(boolean force) {
        // While mIsInit stays false every call goes to initAd, so the forced load below applies
        // only once mIsInit is true; a forced call while an ad is loaded or a load is running does
        // nothing.
        if (!mIsInit) {
            initAd();
        } else if (force && !mIsLoaded && !mIsLoading) {
            loadAd();
        }
    }

    /** delay below 0 loads now, 0 retries after a failure (2 s doubling to 64 s), above 0 loads after delay ms. */
    public void tryLoadAd(long delay) {
        if (delay == 0) {
            // The count is raised first and then capped at 6 for the shift: the first failure
            // waits 1000<<1 = 2000 ms, then 4000, 8000 and so on, up to 1000<<6 = 64000 ms for the
            // sixth and every later failure until onAdSdkLoaded resets the count.
            delay = 1000L << Math.min(++mRetryCount, 6);
        }
        // Drops any load already queued, so repeated calls leave at most one pending.
        mHandler.removeCallbacks(mLoadTask);
        if (delay < 0) {
            // A negative delay loads at once on the calling thread instead of going through the
            // handler.
            loadAd();
        } else {
            mHandler.postDelayed(mLoadTask, delay);
        }
    }

    /**
     * Marks a load in flight; onInitLoad(true) starts no other load until a load callback clears
     * the flag.
     */
    public void onLoad() {
        mIsLoading = true;
    }

    public void onLoadBefore() {
        NFDebug.LogD("nf_ad", NFDebug.LogAdType(mType), " load unit ", getAdUnitId());
    }

    public void setUserAdEntity() {
    }

    public void onAdShow() {
        NFDebug.LogD("nf_ad", NFDebug.LogAdType(mType), " show ", mPlaceId);
    }

    public void onAdShowReady() {
        NFDebug.LogD("nf_ad", NFDebug.LogAdType(mType), " show ready ", mPlaceId);
    }

    public void onAdClose() {
        NFDebug.LogD("nf_ad", NFDebug.LogAdType(mType), " close ", mPlaceId);
    }

    /** Interstitial gate: an ad of this slot is on screen. */
    public boolean checkShowEdStatus() {
        return mAdStatus == AdsStatus.Ad_Show;
    }

    /** Interstitial gate: no new-user protection is configured in this build. */
    public boolean checkNewUser() {
        return false;
    }

    /** Interstitial gate: the slot's Delay (ms) has passed since the last show. */
    public boolean checkCd() {
        // mShowTime starts at 0, so the first show passes. With Delay 30000, a show 20000 ms ago
        // gives false and one 30000 ms ago gives true.
        return System.currentTimeMillis() - mShowTime >= (long) mParamAd.Delay;
    }

    public void onAdSdkLoaded(String network) {
        mIsLoaded = true;
        mIsLoading = false;
        // A success resets the backoff, so the next failure waits 2 s again.
        mRetryCount = 0;
    }

    public void onAdSdkLoadFailed(String code, String msg) {
        mIsLoaded = mIsLoading = false;
    }

    public void onAdSdkClick(String network) {
        NFDebug.LogD("nf_ad", NFDebug.LogAdType(mType), " click ", network);
    }

    public void onAdSdkImpression(String network, double value) {
        NFDebug.LogD("nf_ad", NFDebug.LogAdType(mType), " impression ", network, " ", NFDebug.LogStr(value));
    }

    public void onAdSdkRewarded(String network) {
        NFDebug.LogD("nf_ad", NFDebug.LogAdType(mType), " rewarded ", network);
    }

    /**
     * Clears mIsLoaded, so the slot needs a fresh load before it can show again.
     */
    public void onAdSdkClose(String network) {
        mIsLoaded = false;
        mAdStatus = AdsStatus.Ad_Close;
    }

    /**
     * The rewarded flag is not used here; this close is handled like any other.
     */
    public void onAdSdkClose(String network, boolean rewarded) {
        onAdSdkClose(network);
    }

    /**
     * A failed show also drops the loaded ad and records Ad_Failed in the shared status.
     */
    public void onSdkImpressionFailed(String network, String code, String msg) {
        mIsLoaded = false;
        mAdStatus = AdsStatus.Ad_Failed;
    }

    public static String getClickExtra(AdInterface ad) {
        return ad.mPlaceId;
    }

    public static String getImpressionExtra(AdInterface ad) {
        return ad.mPlaceId;
    }

    public static String getSuccessExtra(AdInterface ad) {
        return ad.mPlaceId;
    }

    public static String getCloseExtra(AdInterface ad) {
        return ad.mPlaceId;
    }

    public static String getDisplayFailedExtra(AdInterface ad) {
        return ad.mPlaceId;
    }

    /**
     * Load status and show status both read the single mAdStatus field, so they always agree.
     */
    public static AdsStatus getLoadStatus(AdInterface ad) {
        return ad.mAdStatus;
    }

    public static AdsStatus getShowStatus(AdInterface ad) {
        return ad.mAdStatus;
    }
}
