/*
 * Wraps an AppLovin MAX rewarded ad for one activity. initAd builds the MaxRewardedAd once, binds
 * event and revenue listeners to this object, then starts the first load. loadAd sends only the
 * first request through the manager's amazonAdapter, when one exists, and sends later requests
 * straight to the SDK. showAd reports the show call through ApplovinMaxMgr.AddListener, then
 * either posts a ShowFullscreenAdTask or reports a failure. onDestroy detaches the listeners and
 * releases the SDK object, so later load and readiness calls do nothing.
 */
package com.nf.applovin.core.ad;

import callbacks.RevenueListener;

import android.app.Activity;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.moloco.sdk.internal.bidtoken.c_2;
import com.nf.model.NFParamAd;
import com.nf.applovin.core.ApplovinMaxMgr;
import com.nf.util.debug.NFDebug;
import com.unity3d.services.ads.operation.show.ShowFullscreenAdTask;

import ads.applovin.events.ApplovinAdBase;
import ads.applovin.events.RewardedAdEventListener;

import app.support.ServiceLocator;

import utils.StringCheck;

import callback.AdCallType;

public class AdReward extends ApplovinAdBase {
    /**
     * Null until initAd succeeds and again after onDestroy; loadAd and isReady treat null as
     * nothing to load and not ready.
     */
    public MaxRewardedAd rewardedAd;

    /**
     * Created on the first adapter-routed load and reused by any later adapter call.
     */
    public c_2 rewardCallback;
    //第一次加载请求用管理器，其他用本身
    public boolean useManagerLoader = true;
    public boolean rewarded = false;

    //region---------------------初始化-----------------------------
    public AdReward(Activity activity, NFParamAd value, int adType) {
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
            // Clearing the flag again lets a later call that has an activity retry initialisation.
            mIsInit = false;
            return;
        }
        NFDebug.LogD("nf_max", NFDebug.LogAdType(mType), " initAd");
        setUserAdEntity();
        // Any exception here is only logged: mIsInit stays true and rewardedAd may stay null, so
        // later loads and readiness checks do nothing.
        try {
            // 创建激励广告对象
            rewardedAd = MaxRewardedAd.getInstance(getAdUnitId(), mActivity);
            // 设置激励广告事件监听器
            rewardedAd.setListener(new RewardedAdEventListener(this));
            rewardedAd.setRevenueListener(new RevenueListener(this, 14));
            // Listeners are attached before the first load so its callbacks reach this object.
            loadAd();
        } catch (Exception e) {
            NFDebug.LogE("nf_max", e);
        }
    }
    //endregion

    //region---------------------加载广告-----------------------------
    @Override
    public final void loadAd() {
        mIsLoaded = false;
        if (rewardedAd != null) {
            NFDebug.LogD("nf_max", NFDebug.LogAdType(mType), " load: ");
            //加载回调
            onLoad();
            // If amazonAdapter is null, useManagerLoader stays true, so a later load can still
            // take the adapter path once an adapter exists.
            if (ApplovinMaxMgr.getInstance().amazonAdapter != null && useManagerLoader) {
                // Cleared before the adapter call, so every later load goes straight to the SDK,
                // even if this one fails.
                useManagerLoader = false;
                //预拉取
                String id = mAmazonParamAd.Value;
                if (rewardCallback == null)
                    rewardCallback = new c_2(17);
                // Uses mAmazonParamAd.Value as the id, not getAdUnitId().
                ApplovinMaxMgr.getInstance().amazonAdapter.loadRewardVideo(id, rewardCallback);
            } else {
                //加载前
                onLoadBefore();
                // Only this direct path calls onLoadBefore first.
                rewardedAd.loadAd();
            }
        }
    }

    @Override
    public final void onDestroy() {
        if (rewardedAd != null) {
            // Listeners are cleared before destroy so no callback reaches this object during
            // teardown.
            rewardedAd.setListener(null);
            rewardedAd.setRevenueListener(null);
            rewardedAd.destroy();
            // Nulling the field makes loadAd and isReady no-ops afterwards.
            rewardedAd = null;
        }
        super.onDestroy();
    }
    //endregion---------------------加载广告-----------------------------

    //region---------------------显示广告-----------------------------

    @Override
    public final void showAd(String placeId) {
        try {
            mPlaceId = placeId;
            if (StringCheck.isEmpty(mPlaceId)) {
                // An empty place id becomes the literal text "null", so every listener call gets a
                // non-empty place.
                mPlaceId = "null";
            }

            // isReady also runs onInitLoad, so a show attempt triggers it.
            boolean isReady = isReady(1, mPlaceId);
            // The show call is reported with its readiness flag before either branch runs.
            ApplovinMaxMgr.AddListener(AdCallType.CALL_AD_SHOW, mType, mPlaceId, "", false, null, isReady);
            onAdShow();
            if (isReady) {
                //可用时
                onAdShowReady();
                ServiceLocator.getHandlerHost().post(new ShowFullscreenAdTask(this, 9));
            } else {
                //不可用时
                ApplovinMaxMgr.AddListener(AdCallType.CALL_FAILED, mType, mPlaceId, "", true, null);
            }
        } catch (Exception e) {
            // Any exception while showing is reported as CALL_ERROR as well as logged.
            ApplovinMaxMgr.AddListener(AdCallType.CALL_ERROR, mType, mPlaceId, "", true, null);
            NFDebug.LogE("nf_max", e);
        }
    }
    //endregion---------------------显示广告-----------------------------
    @Override
    public final boolean isReady(int type, String place) {
        // onInitLoad runs on every readiness check, even while rewardedAd is still null.
        onInitLoad();
        return rewardedAd != null && rewardedAd.isReady();
    }
}
