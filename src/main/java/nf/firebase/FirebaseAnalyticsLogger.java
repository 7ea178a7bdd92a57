/*
 * Forwards app analytics to Firebase Analytics. handleEvent routes incoming NFEvent actions to
 * event logging, user properties and ad revenue reporting, and each call that reaches Firebase
 * first checks the analytics field, so nothing is sent while it is null. logAdRevenue logs each
 * impression. It then either adds the revenue to session totals for configured revenue events, or
 * accumulates it in shared preferences until a threshold is reached. logCmpEvents replays
 * consent-popup results that were stored as strings, and clears each one after logging it.
 */
package nf.firebase;

import utils.StringCheck;
import utils.AnalyticsUtil;

import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.nf.ad.data.AdInfo;
import com.nf.event.NFEvent;
import com.nf.model.AnalyticsConfig;
import com.nf.util.NFBundle;
import com.nf.util.debug.NFDebug;

import app.support.ServiceLocator;

import analytics.ConfigRegistry;

import stats.SessionStats;

import constants.AnalyticsKeys;

import logging.NFEventHandler;

import java.util.List;

public final class FirebaseAnalyticsLogger extends RemoteConfigBase implements NFEventHandler
{
    public static FirebaseAnalyticsLogger Instance;
    @Override
    public final void handleEvent(NFEvent event)
    {
        // Actions not listed here are ignored. Each case reads its arguments by position from the
        // event, so the sender must put them in the same order.
        switch (event.mEventAction)
        {
            case "LogEvent_AdInfo":
                this.logAdRevenue((AdInfo) event.getObject(0));
                break;

            case "UserProperty":
                this.setUserProperty(event.getString(0), event.getString(1));
                break;

            case "LogEvent_NFBundle":
            {
                String eventName = event.getString(0);
                NFBundle nfBundle = (NFBundle) event.getObject(1);
                // A missing NFBundle becomes a null Bundle, which logEvent passes through to
                // Firebase as an event without parameters.
                this.logEvent(nfBundle != null ? nfBundle.toBundle() : null, eventName);
                break;
            }

            case "UserPropertiesNBundle":
                this.setUserProperties((NFBundle) event.getObject(0));
                break;
        }
    }

    @Override
    public final void logCmpEvents()
    {
        // When the "nf_google_cmp" adapter is not registered, nothing is logged and the stored
        // values stay in place for a later call.
        if (ServiceLocator.getAdapterManager().getAdapter("nf_google_cmp") != null)
        {
            String source = AnalyticsUtil.getString("cmp_pop_source");
            String status = AnalyticsUtil.getString("cmp_pop_status");
            String popup = AnalyticsUtil.getString("cmp_pop_show");
            // Each result is cleared with an empty string once logged, so the next call does not
            // log it again. The shared "source" value is never cleared.
            if (!StringCheck.isEmpty(popup))
            {
                Bundle popupStatus = new Bundle();
                popupStatus.putString("result", popup);
                popupStatus.putString("source", source);
                logEvent(popupStatus, "cmp_pop_show");
                AnalyticsUtil.putString("cmp_pop_show", "");
            }
            if (!StringCheck.isEmpty(status))
            {
                Bundle statusBundle = new Bundle();
                statusBundle.putString("action", status);
                statusBundle.putString("source", source);
                logEvent(statusBundle, "cmp_pop_status");
                AnalyticsUtil.putString("cmp_pop_status", "");
            }
        }
    }

    /**
     * Stays null until assigned. logEvent, setUserProperty and setUserProperties all return
     * silently while it is null.
     */
    public FirebaseAnalytics analytics;

    public int timeoutSeconds;

    public boolean initialized;

    /** Firebase is set up (analytics, remote config); the adapter is ready. */
    public final void notifyReady()
    {
        NFDebug.LogD("nf_firebase", "ready, initialized=", String.valueOf(initialized));
    }


    @Override
    public final void logPlainEvent(String eventName)
    {
        logEvent(null, eventName);
    }

    public final void logEvent(Bundle params, String eventName)
    {
        // Debug output happens before the null check, so events still appear in logcat when
        // Firebase is not set up.
        if (NFDebug.IsLogcatData())
        {
            if (params != null)
            {
                NFDebug.LogD("nf_firebase", "logEvent 1 eventName=", eventName, "; params=",
                        NFDebug.LogStr(params));
            } else
            {
                NFDebug.LogD("nf_firebase", "logEvent 2 eventName=", eventName);
            }
        }

        // The field is read once into a local, so a concurrent change between the check and the
        // call cannot cause a null dereference.
        FirebaseAnalytics fb = analytics;
        if (fb == null)
            return;
        fb.logEvent(eventName, params);
    }

    final void setUserProperty(String k, String value)
    {
        FirebaseAnalytics fb = analytics;
        if (fb == null)
            return;
        fb.setUserProperty(k, value);
    }

    @Override
    public final void logAdRevenue(AdInfo info)
    {
        // The optional keys are added only when non-empty. For example, revenue 0.0042 on
        // "applovin" gives value=0.0042, currency=USD, ad_platform=applovin, plus any non-empty
        // source, network, format and unit names.
        Bundle bundle = new Bundle();
        double revenue = info.mRevenue;
        bundle.putDouble("value", revenue);
        bundle.putString("currency", "USD");
        bundle.putString("ad_platform", info.mAdPlatform);

        if (!StringCheck.isEmpty(info.adSourceName))
            bundle.putString("ad_source", info.adSourceName);

        if (!StringCheck.isEmpty(info.mNetWorkId))
            bundle.putString("adNetwork", info.mNetWorkId);

        if (!StringCheck.isEmpty(info.mFormat))
            bundle.putString("ad_format", info.mFormat);

        if (!StringCheck.isEmpty(info.adUnitId))
            bundle.putString("ad_unit_name", info.adUnitId);

        // mAdPlatform must be non-null, or equals throws before any event is logged. Admob
        // impressions skip the ad_impression event.
        if (!info.mAdPlatform.equals("admob"))
            logEvent(bundle, "ad_impression");

        // The same bundle is reused, so the revenue event carries the same parameters as the
        // impression.
        logEvent(bundle, AnalyticsKeys.AD_REVENUE_EVENT);

        // state 4: sum revenue locally, state 5: hand it to the configured revenue events
        ConfigRegistry eventRegistry = ServiceLocator.getConfigRegistry();
        // The mode is resolved only while billLogState is neither 4 nor 5. After that it is
        // cached, so configs registered later do not switch the mode.
        int state = eventRegistry.billLogState;
        if (state != 4 && state != 5)
        {
            state = eventRegistry.getConfigs(AnalyticsKeys.AD_REVENUE_CONFIG_EVENT) == null ? 4 : 5;
            eventRegistry.billLogState = state;
        }
        if (state == 5)
        {
            SessionStats sessionStats = ServiceLocator.getSessionStats();
            List<AnalyticsConfig> configs = ServiceLocator.getConfigRegistry().getConfigs(AnalyticsKeys.AD_REVENUE_CONFIG_EVENT);
            if (configs != null)
            {
                for (int i = 0; i < configs.size(); i++)
                {
                    AnalyticsConfig config = configs.get(i);
                    // Only active configs (Status 1) with TimeType 103 receive the revenue. It is
                    // added once under 1 and once under 2.
                    if (config.Status == 1 && config.TimeType == 103)
                    {
                        sessionStats.addRevenue(config, 1, revenue);
                        sessionStats.addRevenue(config, 2, revenue);
                    }
                }
            }
            // In mode 5 no cumulative total is logged.
            return;
        }

        String KEY = AnalyticsKeys.TOTAL_REVENUE_KEY;
        SharedPreferences preferences = AnalyticsUtil.getPreferences();
        // Missing preferences count as 0. The running sum is stored as a float, so some precision
        // is lost.
        float oldV = preferences != null ? preferences.getFloat(KEY, 0) : 0;
        float v = (float)(oldV + revenue);
        // For example, a stored 0.006 plus revenue 0.005 gives 0.011. That is at least 0.01, so a
        // total event with 0.011 is logged and the store resets to 0. A revenue of 0.003 instead
        // gives 0.009, which is stored.
        if (v >= 0.01d)
        {
            bundle = new Bundle();
            bundle.putDouble("value", v);
            bundle.putString("currency", "USD");
            logEvent(bundle, AnalyticsKeys.TOTAL_REVENUE_EVENT);
            AnalyticsUtil.putFloat(KEY, 0);
        } else
        {
            AnalyticsUtil.putFloat(KEY, v);
        }
    }

    void setUserProperties(NFBundle bundle)
    {
        // A null inner bundle or a null analytics field does nothing. Null values are skipped,
        // others are sent as toString(). Any exception is logged and not rethrown.
        BaseBundle params = bundle.bundle;
        if (params != null)
            try
            {
                if (analytics == null)
                    return;

                for (String key : params.keySet())
                {
                    Object v = params.get(key);
                    if (v != null)
                    {
                        analytics.setUserProperty(key, v.toString());
                    }
                }
            } catch (Exception e)
            {
                NFDebug.LogE("nf_datatower", e);
            }
    }
}
