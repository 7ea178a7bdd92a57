/*
 * Wraps one MAX adaptive banner view for an activity. initAd builds the view, wires its listeners,
 * sizes it and attaches it to layout containers chosen by mType and screen orientation, then
 * starts a load. Each load goes either through the manager's amazonAdapter or straight to the
 * view. Showing and hiding are posted to the handler host as BannerVisibilityTask instances rather
 * than done inline. mAdStatus decides what closeAd and the pause, resume and stop callbacks do,
 * and load and show return early until initAd has created maxAdView.
 */
package com.nf.applovin.core.ad;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.moloco.sdk.internal.bidtoken.c_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.r_2;
import com.nf.ad.AdsStatus;
import com.nf.common.R;
import com.nf.model.NFParamAd;
import com.nf.applovin.core.ApplovinMaxMgr;
import com.nf.util.debug.NFDebug;
import com.unity3d.services.banners.BannerView;

import app.support.ServiceLocator;

import ads.applovin.events.BannerVisibilityTask;
import ads.applovin.events.BannerAdListener;
import ads.applovin.events.ApplovinAdBase;

import utils.StringCheck;

import callback.AdCallType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AdBanner extends ApplovinAdBase {

    /**
     * Created in initAd and set back to null in onDestroy; loadAd, showAd and hideBanner do
     * nothing while it is null.
     */
    public MaxAdView maxAdView;
    /**
     * For mType 1 this and bottomContainer are the same view; it stays null for other types, or
     * for type 2 when orientation is neither portrait nor landscape.
     */
    public ViewGroup topContainer;
    public ViewGroup bottomContainer;
    /**
     * Created on the first adapter-routed load and reused for every later one.
     */
    public c_2 bannerCallback;

    public AdBanner(Activity activity, NFParamAd param, int type) {
        super(activity, param, type);
    }

    /**
     * The extra parameter is set before stopAutoRefresh is called; this does nothing before initAd
     * or after onDestroy.
     */
    public final void disableAutoRefresh() {
        if (maxAdView != null) {
            maxAdView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
            maxAdView.stopAutoRefresh();
        }
    }

    @Override
    public final void initAd() {
        // mIsInit is set before the activity check and reset when the activity is missing, so a
        // call without an activity leaves the object uninitialised.
        if (this.mIsInit) {
            return;
        }
        mIsInit = true;
        if (mActivity == null) {
            mIsInit = false;
            return;
        }
        NFDebug.LogD("nf_max", NFDebug.LogAdType(mType), " initAd");
        //创建广告
        maxAdView = new MaxAdView(getAdUnitId(), mActivity.getApplicationContext());
        maxAdView.setListener(new BannerAdListener(this));
        maxAdView.setRevenueListener(new r_2(this, 7));
        //加载ui
        Configuration configuration = mActivity.getResources().getConfiguration();
        int ori = configuration.orientation;
        // Type 2 picks separate top and bottom containers per orientation; type 1 uses a single
        // container for both roles.
        if(this.mType == 2){
            if (ori == Configuration.ORIENTATION_LANDSCAPE) {
                topContainer = mActivity.findViewById(R.id.nf_banner_top_land);
                bottomContainer = mActivity.findViewById(R.id.nf_banner_bottom_land);
            }else if (ori == Configuration.ORIENTATION_PORTRAIT) {
                topContainer = mActivity.findViewById(R.id.nf_banner_top);
                bottomContainer = mActivity.findViewById(R.id.nf_banner_bottom);
            }
        } else if (this.mType == 1) {
            topContainer = mActivity.findViewById(R.id.nf_banner_top_only);
            bottomContainer = topContainer;
        }
        // Any exception here, such as a container lookup that returned null, is logged and ends
        // the block early, but loadAd below still runs.
        try {
            // The adaptive height is given in dp and converted to pixels, and that one pixel value
            // sizes both the view and the containers.
            int heightPx = AppLovinSdkUtils.dpToPx(mActivity.getApplicationContext(),
                    MaxAdFormat.BANNER.getAdaptiveSize(mActivity).getHeight());
            maxAdView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
            maxAdView.setExtraParameter("adaptive_banner", "true");
            //顶部容器比banner高4像素
            topContainer.getLayoutParams().height = heightPx + 4;
            bottomContainer.getLayoutParams().height = heightPx;
            bottomContainer.addView(maxAdView);
            // The view sits in bottomContainer, and both it and the top container stay hidden
            // until a show is posted.
            topContainer.setVisibility(View.GONE);
            maxAdView.setVisibility(View.GONE);
            disableAutoRefresh();
        }catch (Exception exception) {
            NFDebug.LogE("nf_max", exception);
        }
        loadAd();
    }

    @Override
    public final boolean isReady(int interval, String pos) {
        // Readiness is only mIsLoaded after onInitLoad; interval and pos are ignored.
        onInitLoad();
        return mIsLoaded;
    }

    @Override
    public final void loadAd() {
        if (maxAdView != null) {
            onLoad();
            // With amazonAdapter present, the load goes through it using mAmazonParamAd's unit, and
            // maxAdView.loadAd is not called here. The callback is created once and reused for
            // later loads.
            if(ApplovinMaxMgr.getInstance().amazonAdapter!=null){
                String adUnit = this.mAmazonParamAd.Value;
                if (bannerCallback == null) {
                    bannerCallback = new c_2(15);
                }
                ApplovinMaxMgr.getInstance().amazonAdapter.loadBanner(adUnit, bannerCallback);
            }else{
                maxAdView.loadAd();
            }
        }
    }

    @Override
    public final void showAd(String pos) {
        // Status is Ad_Ready first, and only the no-argument showAd moves it to Ad_Show, which
        // happens just when the ad reports ready. An empty pos keeps the previous place id, and if
        // that is null or empty too the literal "null" is used.
        mAdStatus = AdsStatus.Ad_Ready;
        if (!pos.isEmpty()) {
            this.mPlaceId = pos;
        }

        if (StringCheck.isNullOrEmpty(this.mPlaceId)) {
            this.mPlaceId = "null";
        }
        onAdShow();
        boolean isAdReady = isReady();
        // The show request and its readiness are reported before any show is attempted.
        ApplovinMaxMgr.AddListener(AdCallType.CALL_AD_SHOW, mType, this.mPlaceId, "", false, null, isAdReady);
        if(isAdReady) {
            onAdShowReady();
            showAd();
        }
    }

    @Override
    public final void showAd(){
        // Status becomes Ad_Show even when the views are missing, so a later onResume calls this
        // again.
        mAdStatus = AdsStatus.Ad_Show;
        if (mActivity == null || topContainer == null || maxAdView == null) {
            return;
        }
        // Mode 0 is posted, so the view change runs later from the handler host's queue.
        ServiceLocator.getHandlerHost().post(new BannerVisibilityTask(this, 0));
    }

    public final void hideBanner() {
        // Nothing is posted unless the banner view is currently visible, so repeated pause or stop
        // calls add no extra tasks.
        if (mActivity == null || topContainer == null || maxAdView == null || maxAdView.getVisibility() != View.VISIBLE) {
            return;
        }
        ServiceLocator.getHandlerHost().post(new BannerVisibilityTask(this, 1));
    }

    @Override
    public final void closeAd() {
        // onAdClose fires only for a shown banner; status ends as Ad_Close either way, which stops
        // onResume from showing it again.
        if (mAdStatus == AdsStatus.Ad_Show) {
            onAdClose();
            hideBanner();
        }
        mAdStatus = AdsStatus.Ad_Close;
    }
    @Override
    public final void onPause() {
        // Pause and stop hide without changing mAdStatus, so onResume still sees Ad_Show and shows
        // the banner again.
        if (mAdStatus == AdsStatus.Ad_Show) {
            hideBanner();
        }
    }

    @Override
    public final void onResume() {
        if (mAdStatus == AdsStatus.Ad_Show) {
            showAd();
        }
    }
    @Override
    public final void onStop() {
        if (mAdStatus == AdsStatus.Ad_Show) {
            hideBanner();
        }
    }
    @Override
    public final void onDestroy() {
        if(maxAdView!=null) {
            // Detached from its container before destruction.
            ViewParent viewParent = maxAdView.getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(maxAdView);
            }
            
            // Only direct children of the banner view are checked, and destroy is invoked by
            // reflection on each Unity BannerView among them. A missing class is logged as an
            // error, a failed lookup or invocation as a warning, and teardown continues in both
            // cases.
            int count = maxAdView.getChildCount();
            try {
                //子视图中的Unity BannerView需反射调用destroy
                Class<?> cls = Class.forName(BannerView.class.getName());
                for (int i = 0; i < count; i++) {
                    NFDebug.LogW("nf_max", "BannerView");
                    Object obj = maxAdView.getChildAt(i);
                    if (cls.isInstance(obj)) {
                        Method mt = cls.getDeclaredMethod("destroy");
                        mt.invoke(obj);
                    }
                }
            } catch (ClassNotFoundException ex) {
                NFDebug.LogE("nf_max", ex);
            } catch (InvocationTargetException | NoSuchMethodException | IllegalAccessException exc) {
                NFDebug.LogW("nf_max", exc.getMessage());
            }
            // Listeners are cleared before destroy so no callback reaches this object afterwards.
            maxAdView.setRevenueListener(null);
            maxAdView.setListener(null);
            maxAdView.destroy();
            maxAdView = null;
            // initAd leaves topContainer unset for other types or a failed lookup.
            if (topContainer != null) {
                topContainer.removeAllViews();
            }
        }
        // Base teardown runs even if the banner view was never created.
        super.onDestroy();
    }
}
