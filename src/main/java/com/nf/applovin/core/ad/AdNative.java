/*
 * Wraps a MAX native ad drawn into a view bound to the nf_native_ad layout ids and placed in
 * nf_native_container. initAd creates the loader and the binder-built view once, and each loadAd
 * reuses that same nativeAdView after releasing the previous ad through onDestroy. nativeStatus
 * tracks the loader separately from mAdStatus and decides whether a reload is needed.
 * showAd(AdParam) positions the container and sizes it in pixels from dp values before passing the
 * place id to showAd(String), and view changes are posted as NativeAdVisibilityTask with mode
 * codes.
 */
package com.nf.applovin.core.ad;

import listeners.AdEventListener;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.nf.ad.AdsStatus;
import com.nf.ad.data.AdParam;
import com.nf.common.R;
import com.nf.model.NFParamAd;
import com.nf.util.debug.NFDebug;

import app.support.ServiceLocator;

import ads.applovin.events.NativeAdVisibilityTask;
import ads.applovin.events.NativeAdEventListener;
import ads.applovin.events.ApplovinAdBase;

import utils.AnalyticsUtil;
import utils.StringCheck;

public class AdNative extends ApplovinAdBase {

    public MaxNativeAdLoader nativeLoader;
    public MaxNativeAdView nativeAdView;
    /**
     * This class only reads and clears loadedAd and loadedAdView; onDestroy releases the ad
     * through the loader.
     */
    public MaxAd loadedAd;
    public MaxNativeAdView loadedAdView;
    /**
     * Starting at Ad_Show lets the first loadAd pass its reuse check.
     */
    public AdsStatus nativeStatus = AdsStatus.Ad_Show;
    /**
     * Last applied position (as given) and size (in pixels), cached so unchanged AdParam values
     * skip layout updates.
     */
    public int posX, posY, adWidth, adHeight;
    public ViewGroup adContainer;

    public AdNative(Activity activity, NFParamAd param, int type) {
        super(activity, param, type);
    }

    @Override
    public final void initAd() {
        if(mIsInit){return;}
        mIsInit = true;
        if(mActivity==null){mIsInit=false;return;}
        NFDebug.LogD("nf_max", NFDebug.LogAdType(this.mType), " initAd");
        nativeLoader = new MaxNativeAdLoader(getAdUnitId(), this.mActivity);
        nativeLoader.setNativeAdListener(new NativeAdEventListener(this,0));
        nativeLoader.setRevenueListener(new AdEventListener(this,13));
        adContainer = mActivity.findViewById(R.id.nf_native_container);
        MaxNativeAdViewBinder binder=new MaxNativeAdViewBinder.Builder(R.layout.nf_native_ad)
                .setTitleTextViewId(R.id.nf_native_title)
                .setBodyTextViewId(R.id.nf_native_body)
                .setAdvertiserTextViewId(R.id.nf_native_advertiser)
                .setIconImageViewId(R.id.nf_native_icon)
                .setMediaContentViewGroupId(R.id.nf_native_media)
                .setOptionsContentViewGroupId(R.id.nf_native_options)
                .setStarRatingContentViewGroupId(R.id.nf_native_star_rating)
                .setCallToActionButtonId(R.id.nf_native_cta)
                .build();
        nativeAdView = new MaxNativeAdView(binder, mActivity);
        loadAd();
    }

    @Override
    public final boolean isReady(int interval,String pos) {
        onInitLoad();
        return mIsLoaded;
    }

    @Override
    public final void loadAd() {
        // Ad_Failed skips the reuse check and always reloads. Otherwise an existing loadedAdView
        // that has not been shown is kept and mIsLoading is cleared; once showAd has set Ad_Show,
        // the next call fetches a fresh ad.
        if(nativeStatus != AdsStatus.Ad_Failed) {
            if(loadedAdView != null && nativeStatus != AdsStatus.Ad_Show) {
                NFDebug.LogD("nf_max", NFDebug.LogAdType(mType), " loadAd: No need to reload.");
                mIsLoading = false;
                return;
            }
            NFDebug.LogD("nf_max", NFDebug.LogAdType(mType), " loadAd:" + nativeStatus);
        }
        if(mActivity != null && adContainer != null) {
            nativeStatus = AdsStatus.Ad_None;
            NFDebug.LogD("nf_max", NFDebug.LogAdType(mType), " loadAd:");
            onLoad();
            //预先销毁以前的nativeAdView
            onDestroy();
            onLoadBefore();
            nativeLoader.loadAd(nativeAdView);
        }
    }

    @Override
    public final void showAd(AdParam adParam){
        // Position is applied only when it differs from the cached one.
        if(posX != adParam.mPosX || posY != adParam.mPosY) {
            posX = adParam.mPosX;
            posY = adParam.mPosY;
            adContainer.setX(posX);
            adContainer.setY(posY);
        }
        // Zero sizes are replaced by 260 x 240 dp, and the defaults are written back into adParam.
        if(adParam.mWidth == 0){
            adParam.mWidth = 260;
        }
        if(adParam.mHeight == 0){
            adParam.mHeight = 240;
        }
        //dp转px
        float widthDp = adParam.mWidth;
        if (AnalyticsUtil.displayMetrics == null) {
            AnalyticsUtil.displayMetrics = this.mActivity.getResources().getDisplayMetrics();
        }
        // Density comes from display metrics cached in a shared static; at density 2.0 the
        // defaults give Math.round(2.0 * 260) = 520 px by 480 px.
        int width = Math.round(AnalyticsUtil.displayMetrics.density * widthDp);
        float heightDp = adParam.mHeight;
        if (AnalyticsUtil.displayMetrics == null) {
            AnalyticsUtil.displayMetrics = this.mActivity.getResources().getDisplayMetrics();
        }
        int height = Math.round(AnalyticsUtil.displayMetrics.density * heightDp);
        if (adWidth != width || adHeight != height) {
            adWidth = width;
            adHeight = height;
            adContainer.getLayoutParams().width = adWidth;
            adContainer.getLayoutParams().height = adHeight;
            // Mode 0 is posted only when the pixel size has changed.
            ServiceLocator.getHandlerHost().post(new NativeAdVisibilityTask(this, 0));
        }
        showAd(adParam.mCpPlaceId);
    }

    @Override
    public final void showAd(String pos) {
        onInitLoad();
        // An ad that is already shown is left as is, including its place id.
        if(mAdStatus == AdsStatus.Ad_Show) {
            return;
        }
        if (!pos.isEmpty()) {
            this.mPlaceId = pos;
        }
        if (StringCheck.isNullOrEmpty(this.mPlaceId)) {
            this.mPlaceId = "null";
        }
        mAdStatus = AdsStatus.Ad_Ready;
        onAdShow();

        // If nothing is loaded yet, status stays Ad_Ready and no show is attempted here.
        if(mIsLoaded) {
            showAd();
        }
    }

    @Override
    public final void showAd() {
        // Both statuses are set before the null check, so a later loadAd fetches a fresh ad even
        // if this show could not post.
        nativeStatus = mAdStatus = AdsStatus.Ad_Show;
        onAdShowReady();
        if(mActivity == null || adContainer == null || loadedAdView == null) {
            return;
        }
        ServiceLocator.getHandlerHost().post(new NativeAdVisibilityTask(this, 2));
    }

    @Override
    public final void closeAd() {
        if(mAdStatus == AdsStatus.Ad_Show) {
            onAdClose();
            if(adContainer != null) {
                // Mode 1 is posted only when the container exists.
                ServiceLocator.getHandlerHost().post(new NativeAdVisibilityTask(this, 1));
            }
        }
        mAdStatus = AdsStatus.Ad_Close;
    }

    @Override
    public final void onDestroy() {
        if(loadedAd != null) {
            nativeLoader.destroy(loadedAd);
            loadedAd = null;
        }
        if(adContainer != null){
            adContainer.setVisibility(View.GONE);
        }
        loadedAdView = null;
    }
}
