/*
 * Works like AdNative but shows the native ad as a banner in top and bottom containers chosen by
 * mType. initAd sizes those containers from AnalyticsUtil.getBannerHeight in dp, hides the top one
 * and starts a load. The loader loads without a pre-built view, and nativeAdView serves as the
 * loaded marker for the reuse check in loadAd and the guard in showAd. Show and close post
 * NativeBannerVisibilityTask, and a show with nothing loaded hands this instance to the manager's
 * changeScene.
 */
package com.nf.applovin.core.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.r_2;
import com.nf.ad.AdsStatus;
import com.nf.common.R;
import com.nf.model.NFParamAd;
import com.nf.applovin.core.ApplovinMaxMgr;
import com.nf.util.debug.NFDebug;

import app.support.ServiceLocator;

import ads.applovin.events.NativeAdEventListener;
import ads.applovin.events.NativeBannerVisibilityTask;
import ads.applovin.events.ApplovinAdBase;

import utils.AnalyticsUtil;
import utils.StringCheck;

public class AdNativeBanner extends ApplovinAdBase {

    public MaxNativeAdLoader nativeLoader;
    public MaxNativeAdView nativeAdView;
    public MaxAd loadedAd;
    /**
     * Starting at Ad_Show lets the first loadAd pass its reuse check.
     */
    public AdsStatus nativeStatus = AdsStatus.Ad_Show;
    public ViewGroup topContainer,bottomContainer;

    public AdNativeBanner(Activity activity, NFParamAd param, int type) {
        super(activity, param, type);
    }

    @Override
    public final void initAd() {
        if(mIsInit){return;}
        mIsInit = true;
        if(mActivity == null){mIsInit=false;return;}
        NFDebug.LogD("nf_max", NFDebug.LogAdType(this.mType), " initAd");
        nativeLoader = new MaxNativeAdLoader(getAdUnitId(), this.mActivity);
        nativeLoader.setNativeAdListener(new NativeAdEventListener(this,1));
        nativeLoader.setRevenueListener(new r_2(this, 9));
        // Type 8 uses separate top and bottom containers; any other type uses one container for
        // both.
        if(this.mType == 8) {
            topContainer = mActivity.findViewById(R.id.nf_native_banner_top);
            bottomContainer = mActivity.findViewById(R.id.nf_native_banner_bottom);
        }else{
            topContainer = mActivity.findViewById(R.id.nf_native_banner_top_only);
            bottomContainer = topContainer;
        }
        //dp转px
        ViewGroup.MarginLayoutParams topLP = (ViewGroup.MarginLayoutParams) topContainer.getLayoutParams();
        // The top container is 2 dp taller, and adding 0.5F before the int cast rounds. With a
        // banner height of 50 dp at density 2.75, top = (int)(143.0 + 0.5) = 143 px and bottom =
        // (int)(137.5 + 0.5) = 138 px.
        float topHeightDp = AnalyticsUtil.getBannerHeight() + 2;
        if (AnalyticsUtil.displayMetrics == null) {
            AnalyticsUtil.displayMetrics = mActivity.getResources().getDisplayMetrics();
        }
        topLP.height = (int) (AnalyticsUtil.displayMetrics.density * topHeightDp + 0.5F);
        ViewGroup.MarginLayoutParams bottomLP = (ViewGroup.MarginLayoutParams) bottomContainer.getLayoutParams();
        float bottomHeightDp = AnalyticsUtil.getBannerHeight();
        if (AnalyticsUtil.displayMetrics == null) {
            AnalyticsUtil.displayMetrics = mActivity.getResources().getDisplayMetrics();
        }
        bottomLP.height = (int) (AnalyticsUtil.displayMetrics.density * bottomHeightDp + 0.5F);
        // The top container stays hidden until a show is posted.
        if(topContainer != null){
            topContainer.setVisibility(View.GONE);
        }
        loadAd();
    }

    @Override
    public final boolean isReady(int interval,String pos) {
        onInitLoad();
        return mIsLoaded;
    }

    @Override
    public final void loadAd() {
        // Ad_Failed forces a reload; otherwise an existing nativeAdView that has not been shown is
        // kept and mIsLoading is cleared.
        if(nativeStatus != AdsStatus.Ad_Failed) {
            if(nativeAdView != null && nativeStatus != AdsStatus.Ad_Show) {
                NFDebug.LogD("nf_max", NFDebug.LogAdType(mType), " loadAd: No need to reload.");
                mIsLoading = false;
                return;
            }
            NFDebug.LogD("nf_max", NFDebug.LogAdType(mType), " loadAd:", NFDebug.LogAdStatus(nativeStatus));
        }
        if(mActivity != null && topContainer != null) {
            nativeStatus = AdsStatus.Ad_None;
            NFDebug.LogD("nf_max", NFDebug.LogAdType(mType)," loadAd:");
            onLoad();
            onLoadBefore();
            // Unlike AdNative, no view is passed to the loader here.
            nativeLoader.loadAd();
        }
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

        // With nothing loaded, status stays Ad_Ready and this instance goes to changeScene instead
        // of being shown.
        if(mIsLoaded) {
            showAd();
        } else {
            ApplovinMaxMgr.getInstance().changeScene(this);
        }
    }

    @Override
    public final void showAd() {
        // Both statuses are set before the null check, so the next loadAd fetches a fresh ad.
        nativeStatus = mAdStatus = AdsStatus.Ad_Show;
        onAdShowReady();
        if(mActivity == null || topContainer == null || nativeAdView == null) {
            return;
        }
        ServiceLocator.getHandlerHost().post(new NativeBannerVisibilityTask(this, 0));
    }

    @Override
    public final void closeAd() {
        if(mAdStatus == AdsStatus.Ad_Show) {
            onAdClose();
            if (topContainer != null && bottomContainer!=null) {
                // Mode 1 is posted only when both containers exist.
                ServiceLocator.getHandlerHost().post(new NativeBannerVisibilityTask(this, 1));
            }
        }
        mAdStatus = AdsStatus.Ad_Close;
    }

    @Override
    public final void onDestroy() {
        // Releases the loaded ad and hides the top container; clearing nativeAdView makes the next
        // loadAd reload, and showAd returns early until a new view is set.
        if(loadedAd != null) {
            nativeLoader.destroy(loadedAd);
            loadedAd = null;
        }
        if(topContainer != null){
            topContainer.setVisibility(View.GONE);
        }
        this.nativeAdView = null;
    }
}
