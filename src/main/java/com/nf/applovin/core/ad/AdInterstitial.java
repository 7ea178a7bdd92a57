/*
 * Wraps one MAX interstitial. initAd creates it with event and revenue listeners and starts a
 * load, isReady layers pacing checks over the SDK's own readiness, and showAd reports the request
 * and then posts ShowFullscreenAdTask to the handler host when the ad is ready. The first load can
 * go through the manager's amazonAdapter, and every later load calls the interstitial directly.
 */
package com.nf.applovin.core.ad;

import listeners.AdEventListener;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.moloco.sdk.internal.bidtoken.c_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.r_2;
import com.nf.ad.AdsStatus;
import com.nf.model.NFParamAd;
import com.nf.applovin.core.ApplovinMaxMgr;
import com.nf.util.debug.NFDebug;
import com.unity3d.services.ads.operation.show.ShowFullscreenAdTask;

import app.support.ServiceLocator;

import ads.applovin.events.ApplovinAdBase;

import utils.StringCheck;

import callback.AdCallType;

public class AdInterstitial extends ApplovinAdBase {

    public MaxInterstitialAd interstitialAd;
    /**
     * Cleared on the first adapter-routed load, so at most one load per instance goes through
     * amazonAdapter.
     */
    public boolean useManagerLoader = true;
    public c_2 interstitialCallback;

    public AdInterstitial(Activity activity, NFParamAd param, int type) {
        super(activity, param, type);
    }

    @Override
    public final void initAd() {
        if (this.mIsInit) {
            return;
        }
        this.mIsInit = true;
        if (this.mActivity == null) {
            this.mIsInit = false;
            return;
        }
        NFDebug.LogD("nf_max", NFDebug.LogAdType(mType), " initAd");
        // The user entity is set before the ad object is created.
        setUserAdEntity();//用户关卡数据
        interstitialAd = new MaxInterstitialAd(getAdUnitId(), this.mActivity);
        interstitialAd.setListener(new AdEventListener(this, 12));
        interstitialAd.setRevenueListener(new r_2(this, 8));
        loadAd();
    }

    @Override
    public final boolean isReady(int interval,String pos) {
        onInitLoad();
        // Checks run in order and any one returns false: checkShowEdStatus, checkNewUser, a failed
        // checkCd, and only then the SDK's isReady, which also fails while the ad is null.
        if (checkShowEdStatus()) {
            return false;
        }
        if (checkNewUser()) {
            return false;
        }
        if (!checkCd()) {
            return false;
        }
        if (interstitialAd != null && interstitialAd.isReady()) {
            return true;
        }
        return false;
    }

    @Override
    public final void loadAd() {
        if (interstitialAd == null) {
            return;
        }
        NFDebug.LogD("nf_max", NFDebug.LogAdType(mType), " load: ");
        onLoad();
        // With an adapter present, the first loadAd uses the adapter and clears the flag, and a
        // second loadAd takes the else branch, calling onLoadBefore and then
        // interstitialAd.loadAd. Without an adapter every load takes the direct path.
        if(ApplovinMaxMgr.getInstance().amazonAdapter!=null && useManagerLoader){
            useManagerLoader = false;
            String adUnit = this.mAmazonParamAd.Value;
            if (interstitialCallback == null) {
                interstitialCallback = new c_2(16);
            }
            ApplovinMaxMgr.getInstance().amazonAdapter.loadInterstitial(adUnit, interstitialCallback);
        }else{
            onLoadBefore();
            interstitialAd.loadAd();
            NFDebug.LogD("nf_max", NFDebug.LogAdType(mType), " interstitialAd.loadAd end");
        }
    }

   @Override
   public final void showAd(String pos) {
        try {
            // When checkShowEdStatus is true, CALL_AD_SHOWED is reported and the place id is left
            // untouched.
            if (checkShowEdStatus()) {
                ApplovinMaxMgr.AddListener(AdCallType.CALL_AD_SHOWED, mType, this.mPlaceId, "", false, null);
                return;
            }
            if (!pos.isEmpty()) {
                this.mPlaceId = pos;
            }
            if (StringCheck.isNullOrEmpty(this.mPlaceId)) {
                this.mPlaceId = "null";
            }
            onAdShow();

            boolean isAdReady = isReady();
            ApplovinMaxMgr.AddListener(AdCallType.CALL_AD_SHOW, mType, this.mPlaceId, "", false, null, isAdReady);
            if (mActivity != null && isAdReady) {
                onAdShowReady();
                // Status and mShowTime (epoch milliseconds) are set before posting, so both are in
                // place when the posted task runs.
                mAdStatus = AdsStatus.Ad_Show;

                mShowTime = System.currentTimeMillis();
                ServiceLocator.getHandlerHost().post(new ShowFullscreenAdTask(this,8));
            } else {
                // When not ready or when there is no activity, CALL_FAILED is reported instead.
                ApplovinMaxMgr.AddListener(AdCallType.CALL_FAILED, mType, this.mPlaceId, "", true, null);
            }
        } catch (Exception e) {
            NFDebug.LogE("nf_max", e);
        }
    }

    @Override
    public final void onDestroy() {
        // Listeners are cleared before destroy and the field is nulled, which turns loadAd into a
        // no-op.
        if (interstitialAd != null) {
            interstitialAd.setListener(null);
            interstitialAd.setRevenueListener(null);
            interstitialAd.destroy();
            interstitialAd = null;
        }
        super.onDestroy();
    }
}
