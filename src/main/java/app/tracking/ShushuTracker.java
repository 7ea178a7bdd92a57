/*
 * Forwards analytics events received through handleEvent to the TDAnalytics SDK, choosing the SDK
 * call by the event's action string. Event names and payloads are read by argument position, and
 * NFBundle payloads are copied key by key into JSONObjects before sending. Bundle-based user
 * properties and set-once properties are kept in instance JSONObjects that grow across events, so
 * each send carries every key gathered so far. Failures are caught and logged under the nf_shushu
 * tag rather than thrown to the caller.
 */
package app.tracking;

import android.os.BaseBundle;

import com.nf.event.NFEvent;
import com.nf.util.NFBundle;
import com.nf.util.debug.NFDebug;

import com.nf.adapter.AdapterBase;

import java.util.Iterator;

import logging.NFEventHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShushuTracker extends AdapterBase implements NFEventHandler {
    public static ShushuTracker instance = null;
    public String appId = "";

    public boolean debug = false;

    public ShushuTracker() {
        super();
        new JSONObject();
        logVersionName("nf_shushu", "com.nf.shushu.BuildConfig");
    }

    @Override
    public final void handleEvent(final NFEvent event) {
        // This outer catch covers every case, including a ClassCastException or
        // NullPointerException from a wrong or missing argument, so a bad event is logged and
        // dropped.
        try {
            switch (event.mEventAction) {
            case "Track": {
                String eventName = event.getString(0);
                NFDebug.LogD("nf_shushu", "track:", eventName);
                cn.thinkingdata.analytics.TDAnalytics.track(eventName);
                break;
            }
            case "TrackNBundle": {
                // The payload sits at index 1 and the name at index 0; a null NFBundle fails at
                // bundle.bundle and lands in the outer catch.
                NFBundle bundle = (NFBundle) event.getObject(1);
                String eventName = event.getString(0);
                BaseBundle bundleInner = bundle.bundle;
                try {
                    JSONObject params;
                    // A null or empty inner bundle leaves params null, which makes trackEvent send
                    // the bare name rather than an empty property object.
                    if (bundleInner != null && !bundleInner.isEmpty()) {
                        params = new JSONObject();
                        for (String bundleKey : bundleInner.keySet()) {
                            params.put(bundleKey, bundleInner.get(bundleKey));
                        }
                    } else {
                        params = null;
                    }
                    trackEvent(eventName, params);
                } catch (JSONException e) {
                    NFDebug.LogE("nf_shushu", e);
                }
                break;
            }
            case "TrackJson": {
                JSONObject object = (JSONObject) event.getObject(1);
                String eventName = event.getString(0);
                trackEvent(eventName, object);
                break;
            }

            case "LogActionPublicEventJson": {
                JSONObject object = (JSONObject) event.getObject(0);
                try {
                    // Keys are merged into superProperties, so a later event with the same key
                    // replaces the earlier value; the inner catch keeps one failing key from
                    // skipping the rest.
                    Iterator<String> it = object.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        Object value = object.get(key);
                        try {
                            superProperties.put(key, value);
                        } catch (Exception e) {
                            NFDebug.LogE("nf_shushu", e);
                        }
                    }

                } catch (Exception e) {
                    NFDebug.LogE("nf_shushu", e);
                }
                break;
            }
            case "UserPropertiesNBundle":
                NFBundle userBundle = (NFBundle) event.getObject(0);
                BaseBundle userBundleInner = userBundle.bundle;
                try {
                    // Keys pile up in userProperties across events and the whole object is sent
                    // each time, e.g. {level:1} then {vip:true} makes the second userSet carry
                    // both; a null inner bundle sends nothing.
                    if (userBundleInner != null) {
                        for (String userBundleKey : userBundleInner.keySet()) {
                            Object userBundleObj = userBundleInner.get(userBundleKey);
                            this.userProperties.put(userBundleKey, userBundleObj);
                        }
                        NFDebug.LogD("nf_shushu", NFDebug.LogStr(this.userProperties));
                        cn.thinkingdata.analytics.TDAnalytics.userSet(this.userProperties);
                    }
                } catch (Exception e) {
                    NFDebug.LogE("nf_shushu", e);
                }
                break;
            case "UserPropertiesOnceNBundle": {
                NFBundle userOnceBundle = (NFBundle) event.getObject(0);
                setOnceFromBundle(userOnceBundle);
                break;
            }
            case "UserPropertiesJson": {
                JSONObject userProperties = (JSONObject) event.getObject(0);
                try {
                    NFDebug.LogD("nf_shushu", NFDebug.LogStr(userProperties));
                    // Sent directly without merging into userProperties, so later bundle-based
                    // calls do not resend these keys.
                    cn.thinkingdata.analytics.TDAnalytics.userSet(userProperties);
                } catch (Exception e) {
                    NFDebug.LogE("nf_shushu", e);
                }
                break;
            }
            case "UserPropertiesOnceJson": {
                // This local shadows the onceProperties field, so JSON set-once data is sent on
                // its own and not accumulated.
                JSONObject onceProperties = (JSONObject) event.getObject(0);
                try {
                    NFDebug.LogD("nf_shushu", NFDebug.LogStr(onceProperties));
                    cn.thinkingdata.analytics.TDAnalytics.userSetOnce(onceProperties);
                } catch (Exception e) {
                    NFDebug.LogE("nf_shushu", e);
                }
                break;
            }
            case "UserPropertiesAdd": {
                NFBundle userAddBundle = (NFBundle) event.getObject(0);
                BaseBundle baseAdd = userAddBundle.bundle;
                // A fresh object per event, unlike userProperties, so each userAdd carries only
                // this event's keys.
                JSONObject addObj = new JSONObject();
                try {
                    if (baseAdd != null) {
                        for (String addKey : baseAdd.keySet()) {
                            addObj.put(addKey, baseAdd.get(addKey));
                        }
                        NFDebug.LogD("nf_shushu", "userAdd:", NFDebug.LogStr(addObj));
                        cn.thinkingdata.analytics.TDAnalytics.userAdd(addObj);
                    }
                } catch (Exception e) {
                    NFDebug.LogE("nf_shushu", e);
                }
                break;
            }
            case "UserPropertiesAddJson": {
                JSONObject addProperties = (JSONObject) event.getObject(0);
                NFDebug.LogD("nf_shushu", "userAdd:", NFDebug.LogStr(addProperties));
                cn.thinkingdata.analytics.TDAnalytics.userAdd(addProperties);
                break;
            }
            case "TrackTimerJson":
                // TD Timer埋点：开始计时或结束并上报
                String type = event.getString();
                String timerName = event.getString(1);
                JSONObject timerParams = (JSONObject) event.getObject(2);
                switch (type) {
                case "trackTimerStart": {
                    // Timing starts under timerName; trackTimerEnd later tracks that same name,
                    // with timerParams or name-only when they are null.
                    cn.thinkingdata.analytics.TDAnalytics.timeEvent(timerName);
                    break;
                }
                case "trackTimerEnd": {
                    trackEvent(timerName, timerParams);
                    break;
                }
                }
                break;
            default: {
                // Unknown actions fall back to the Track behaviour, reading the event name from
                // index 0.
                String eventName = event.getString(0);
                NFDebug.LogD("nf_shushu", "track:", eventName);
                cn.thinkingdata.analytics.TDAnalytics.track(eventName);
                break;

            }

            }
        } catch (Exception e) {
            NFDebug.LogE("nf_shushu", e);
        }

    }

    /**
     * Null params selects the name-only track overload; errors are logged here, so callers inside
     * handleEvent never see them.
     */
    public final void trackEvent(String name, JSONObject params) {
        try {
            if (params == null) {
                NFDebug.LogD("nf_shushu", "track:", name);
                cn.thinkingdata.analytics.TDAnalytics.track(name);
            } else {
                NFDebug.LogD("nf_shushu", "track:", name, ", params:", NFDebug.LogStr(params));
                cn.thinkingdata.analytics.TDAnalytics.track(name, params);
            }
        } catch (Exception e) {
            NFDebug.LogE("nf_shushu", e);
        }
    }

    /**
     * Created on first use by setOnceFromBundle and kept afterwards, so set-once keys build up
     * across calls.
     */
    public JSONObject onceProperties;

    public final void setOnceFromBundle(NFBundle onceBundle) {
        try {
            // The object is created even when onceBundle is null, and in that case nothing is
            // sent.
            if (onceProperties == null) {
                onceProperties = new JSONObject();
            }
            if (onceBundle != null) {
                // A null inner bundle throws here and is logged by the outer catch; each
                // userSetOnce sends every key gathered so far, e.g. {a:1} then {b:2} sends
                // {a:1,b:2} the second time.
                for (String onceKey : onceBundle.bundle.keySet()) {
                    Object onceValue = onceBundle.bundle.get(onceKey);
                    onceProperties.put(onceKey, onceValue);
                }
                try {
                    NFDebug.LogD("nf_shushu", NFDebug.LogStr(onceProperties));
                    cn.thinkingdata.analytics.TDAnalytics.userSetOnce(onceProperties);
                } catch (Exception e) {
                    NFDebug.LogE("nf_shushu", e);
                }
            }
        } catch (Exception e) {
            NFDebug.LogE("nf_shushu", e);
        }
    }

    public final JSONObject userProperties = new JSONObject();
    /**
     * Filled only by LogActionPublicEventJson events within this class.
     */
    public final JSONObject superProperties = new JSONObject();

}
