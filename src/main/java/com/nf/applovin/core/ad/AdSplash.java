/*
 * Wraps an AppLovin MAX app-open ad with the same lifecycle as the other ad wrappers. initAd
 * creates the MaxAppOpenAd once, binds an r_2 event listener and a RevenueListener to this object,
 * and loads at once. Every load goes straight to the SDK. showAd posts a ShowAppOpenAdTask only
 * when the ad is ready and the SDK is initialised. Nothing is reported when the ad is not ready.
 */
package com.nf.applovin.core.ad;

import callbacks.RevenueListener;

import android.app.Activity;

import com.applovin.impl.adview.ShowAppOpenAdTask;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.r_2;
import com.nf.model.NFParamAd;
import com.nf.util.debug.NFDebug;

import ads.applovin.events.ApplovinAdBase;

import app.support.ServiceLocator;

public class AdSplash extends ApplovinAdBase {

    /**
     * Null until initAd has run with a non-null activity.
     */
    public MaxAppOpenAd appOpenAd;
    //region---------------------初始化-----------------------------
    public AdSplash(Activity activity, NFParamAd value, int adType) {
        super(activity, value, adType);
        mIsLoading = false;
    }

    @Override
    public final void initAd() {
        // 如果已经初始化过，直接返回，防止重复初始化
        if (mIsInit) {
            return;
        }
        // 标记为已初始化
        mIsInit = true;
        // 检查上下文是否为 null，若为 null 则取消初始化并返回
        if (mActivity == null) {
            //上下文为null时禁止初始化
            mIsInit = false;
            return;
        }
        NFDebug.LogD("nf_max", NFDebug.LogAdType(mType), " initAd");
        appOpenAd = new MaxAppOpenAd(getAdUnitId(), mActivity);
        appOpenAd.setListener(new r_2(this, 10));
        appOpenAd.setRevenueListener(new RevenueListener(this, 15));
        // Loads right away, after both listeners are in place.
        loadAd();
    }
    //endregion

    //region---------------------加载广告-----------------------------
    @Override
    public final boolean isReady(int type, String paramString) {
        // Also requires the SDK itself to be initialised; a loaded ad with an uninitialised SDK
        // counts as not ready.
        return appOpenAd != null && AppLovinSdk.getInstance(mActivity).isInitialized() && appOpenAd.isReady();
    }

    @Override
    public final void loadAd() {
        // Without an instance, for example before initAd, loading does nothing.
        if (appOpenAd != null) {
            NFDebug.LogD("nf_max", NFDebug.LogAdType(mType), " loadAd: ");
            // 广告加载通知回调
            onLoad();
            //加载前
            onLoadBefore();
            appOpenAd.loadAd();
        }
    }
    //endregion---------------------加载广告-----------------------------

    //region---------------------显示广告-----------------------------
    @Override
    public final void showAd(String place) {
        if (mActivity != null) {
            NFDebug.LogD("nf_max", NFDebug.LogAdType(mType), " showAd: ", place);
            onAdShow();
            // onAdShow has already run at this point; when the ad is not ready, no ready callback
            // fires and no task is posted.
            if (isReady(1, place)) {
                onAdShowReady();
                // The place is handed to the posted task, which runs on the handler host rather
                // than inline.
                ServiceLocator.getHandlerHost().post(new ShowAppOpenAdTask(23, this, place));
            }
        }
    }
    //endregion---------------------显示广告-----------------------------
}
