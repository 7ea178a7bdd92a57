/*
 * Shows an ad when the app returns after a pause. g records the pause time and sets resumePending
 * unless the delegate reports a URL being opened. If that flag is set, the next e call measures
 * the time away. Depending on ad blocking, whether the adapter is present, delegate state and
 * config, it then either shows a splash ad at once or queues an interstitial request on the
 * handler host. e clears the flag, so each recorded pause is handled once; i and j only log.
 */
package com.nf.activity;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.e_2;
import androidx.lifecycle.LifecycleOwner;

import app.ads.ForegroundListener;

import utils.AnalyticsUtil;

import app.common.AppDelegate;
import app.common.UiTask;

import handler.HandlerHost;

import app.support.ServiceLocator;

import com.nf.ad.data.AdParam;
import com.nf.util.debug.NFDebug;

public class ActivityLifecycleObserver implements e_2 {
    public long pauseTimeMillis = 0L;
    public boolean resumePending = false;

    @Override
    public final void e(LifecycleOwner owner) {
        NFDebug.LogD("nf_common", "ActivityLifecycleObserver onResume");
        if(this.resumePending){
            // Elapsed milliseconds since the recorded pause; both ad branches pass this to
            // AppDelegate.isIntervalReached.
            long diff = System.currentTimeMillis() - this.pauseTimeMillis;

            final AppDelegate appDelegate = ServiceLocator.getAppDelegate();
            SharedPreferences preferences = AnalyticsUtil.getPreferences();
            // A missing preferences object counts as false. When blocking is on, no ad is shown
            // and foregroundListener is not executed.
            if (preferences != null ? preferences.getBoolean("AdBlocking", false) : false) {
                NFDebug.LogD("nf_common", "Check the ad removal status.");
            } else if (ServiceLocator.getAdapterManager().getAdapter("nf_ad") != null) {
                // No ad is tried unless readyFlag is set and adShowing is clear, but the
                // foreground listener below still runs.
                if (appDelegate.readyFlag && !appDelegate.adShowing) {
                    boolean openSplash = ServiceLocator.getConfigManager().getOtherBool("lib_ad_open_splash");
                    int adType = 7;
                    if (openSplash) {
                        if (AppDelegate.isIntervalReached(diff)) {
                            AdParam param = AdParam.Create();
                            param.mCpPlaceId = ServiceLocator.getConfigManager().getOtherString("lib_ad_splash_place_id");
                            param.mType = 7;
                            param.mValue = 0;
                            // If showConfigAd reports false, the delegate is asked to post its
                            // splash message after 500 ms; the param is recycled either way.
                            if (!ServiceLocator.getAdManager().showConfigAd(param)) {
                                appDelegate.postSplashMessage(500L);
                            }
                            param.Recycle();
                        }
                    } else if (appDelegate.readyFlag && appDelegate.hasInterstitialPlaceId && AppDelegate.isIntervalReached(diff)) {
                        String placeId = ServiceLocator.getConfigManager().getOtherString("lib_ad_splash_place_id");
                        // The flag is read again; if it is still false, the request switches from
                        // the splash id and type 7 to the interstitial id and type 14.
                        if (!ServiceLocator.getConfigManager().getOtherBool("lib_ad_open_splash")) {
                            placeId = ServiceLocator.getConfigManager().getOtherString("lib_ad_int_place_id");
                            adType = 14;
                        }
                        if (appDelegate.splashImageView != null && appDelegate.getActivity() != null) {
                            ServiceLocator.getHandlerHost().post(new UiTask(appDelegate, 1));
                        }
                        AdParam param = AdParam.Create();
                        param.mCpPlaceId = placeId;
                        param.mType = adType;
                        param.mValue = 0;
                        // This param is not recycled because message.obj carries it to the handler
                        // as message 1004, sent after 800 ms; with no handler, nothing is sent.
                        HandlerHost handlerHost = ServiceLocator.getHandlerHost();
                        Message message = Message.obtain();
                        message.what = 1004;
                        message.obj = param;
                        Handler handler = handlerHost.handler;
                        if (handler != null) {
                            handler.sendMessageDelayed(message, 800L);
                        }
                    }
                }
                ForegroundListener foregroundListener = appDelegate.foregroundListener;
                if (foregroundListener != null) {
                    foregroundListener.execute();
                }
            }

            // Reset only when a pause was pending; resumePending below is cleared on every call.
            this.pauseTimeMillis = 0L;
        }

        this.resumePending = false;
    }

    @Override
    public final void g(LifecycleOwner owner) {
        NFDebug.LogD("nf_common", "ActivityLifecycleObserver onPause");
        boolean urlOpening = ServiceLocator.getAppDelegate().urlOpening;
        // The pause is recorded only while no URL is being opened (launchUrl). Otherwise e skips
        // its ad logic.
        if(!urlOpening){
            this.pauseTimeMillis = System.currentTimeMillis();
            this.resumePending = true;
        }
    }

    @Override
    public final void i(LifecycleOwner owner){
        NFDebug.LogD("nf_common", "ActivityLifecycleObserver onDestroy");
    }

    @Override
    public final void j(LifecycleOwner owner){
        NFDebug.LogD("nf_common", "ActivityLifecycleObserver onStart");
    }
}
