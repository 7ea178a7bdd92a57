/*
 * One object can serve several callback roles, chosen by kind: MAX revenue and ad events, an
 * AdCallback, and the Play Billing connection listener of a GooglePayChannel. Which methods run
 * depends on where the object was registered, and each path casts target to the type it needs.
 * Revenue goes to ApplovinMaxMgr as a CALL_Revenue event. Ad events are passed to an
 * AdEventListener built with kind 12. Billing results update the channel's connecting flag and
 * attempt counter.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import ads.AdCallback;

import app.billing.GooglePayChannel;
import app.dispatch4.DispatchTask;
import app.support.ServiceLocator;

import callback.AdCallType;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.nf.ad.base.AdInterface;
import com.nf.applovin.core.ApplovinMaxMgr;
import com.nf.util.debug.NFDebug;

import listeners.AdEventListener;

/**
 * 7, 8, 9: revenue of a banner, interstitial or native banner slot. 10: app-open ad events.
 * 13: the AdCallback an AppCompatActivityBase hands over. 22: the billing connection state of
 * GooglePayChannel (OK resets the attempts and queries purchases and product details; otherwise it
 * retries through message 6602 up to maxConnectRetry times).
 */
public final class r_2 implements MaxAdRevenueListener, MaxAdListener, AdCallback, BillingClientStateListener {
    public final Object target;
    public final int kind;

    public r_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        // On the revenue path, target must be an AdInterface; its type and placement id tag the
        // event.
        AdInterface ad = (AdInterface) target;
        ApplovinMaxMgr.AddListener(AdCallType.CALL_Revenue, ad.mType, ad.mPlaceId, "", false, maxAd);
    }

    /** Kind 10 handles app-open events as the full-screen slot events. */
    private MaxAdListener events() {
        // A new listener is built on every call, so no state is carried between events; each one
        // works on the same target.
        return new AdEventListener(target, 12);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        events().onAdLoaded(ad);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        events().onAdDisplayed(ad);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        events().onAdHidden(ad);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        events().onAdClicked(ad);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        events().onAdLoadFailed(adUnitId, error);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        events().onAdDisplayFailed(ad, error);
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        GooglePayChannel channel = (GooglePayChannel) target;
        // The flag is cleared first on every outcome, success or failure.
        channel.connecting = false;
        NFDebug.LogD("nf_google_pay", "onBillingSetupFinished:", NFDebug.LogStr(result.getResponseCode()), result.getDebugMessage());
        // Response code 0 is BillingResponseCode.OK.
        if (result.getResponseCode() == 0) {
            channel.connectAttempts = 0;
            channel.queryPurchases("inapp");
            // Both product-detail queries go to the single-thread executor, so the inapp query
            // runs before the subs query, off this callback.
            ServiceLocator.executor().execute(new DispatchTask(6, channel, "inapp"));
            ServiceLocator.executor().execute(new DispatchTask(6, channel, "subs"));
        } else if (channel.connectAttempts < channel.maxConnectRetry) {
            channel.connectAttempts++;
            NFDebug.LogD("nf_google_pay", "Billing connection retry ", NFDebug.LogStr(channel.connectAttempts));
            // The delay grows linearly: retry n waits n seconds. For example, with maxConnectRetry
            // 3, retries 1 to 3 send message 6602 after 1000, 2000 and 3000 ms, and the fourth
            // failure reaches the no-retry branch.
            ServiceLocator.getHandlerHost().sendMessage(6602, 1000L * channel.connectAttempts);
        } else {
            NFDebug.LogW("nf_google_pay", "Billing connection failed, no more retries");
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        ((GooglePayChannel) target).connecting = false;
    }
}
