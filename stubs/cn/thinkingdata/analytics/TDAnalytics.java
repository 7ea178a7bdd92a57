// Stand-in for ThinkingData (cn.thinkingdata.analytics.TDAnalytics): keeps and logs what it is given; events carry the super
// properties (analyticsprops.SuperProperties) and the dynamic super properties.
package cn.thinkingdata.analytics;

import android.util.Log;

import analyticsprops.SuperProperties;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class TDAnalytics {
    public interface TDDynamicSuperPropertiesHandler {
        JSONObject getDynamicSuperProperties();
    }

    /** Every call, as "method name {json}". */
    public static final List<String> records = new ArrayList<>();
    public static TDConfig config;
    public static String accountId;
    public static int autoTrack;
    public static boolean logEnabled;
    public static TDDynamicSuperPropertiesHandler dynamicSuperProperties;
    private static String deviceId;

    /**
     * Every call ends here, where the line is logged whether or not enableLog was set and kept in
     * records. Nothing is sent to a ThinkingData server.
     */
    private static synchronized void record(String method, String name, JSONObject properties) {
        String line = method + (name != null ? " " + name : "") + (properties != null ? " " + properties : "");
        Log.i("ThinkingAnalytics", line);
        records.add(line);
    }

    public static String getLocalRegion() {
        return Locale.getDefault().getCountry();
    }

    public static void init(TDConfig tdConfig) {
        config = tdConfig;
        record("init", tdConfig.appId, null);
    }

    public static void login(String id) {
        accountId = id;
        record("login", id, null);
    }

    /**
     * A random UUID is made once per process, unlike the SDK, which keeps a stored device id.
     */
    public static synchronized String getDeviceId() {
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
        }
        return deviceId;
    }

    public static void enableAutoTrack(int types) {
        autoTrack = types;
        record("enableAutoTrack", String.valueOf(types), null);
    }

    public static void trackFragmentAppViewScreen() {
        record("trackFragmentAppViewScreen", null, null);
    }

    public static void enableLog(boolean enable) {
        logEnabled = enable;
    }

    public static void setDynamicSuperProperties(TDDynamicSuperPropertiesHandler handler) {
        dynamicSuperProperties = handler;
    }

    public static void track(String eventName) {
        track(eventName, null);
    }

    public static void track(String eventName, JSONObject properties) {
        JSONObject all = new JSONObject();
        try {
            JSONObject dynamic = dynamicSuperProperties != null ? dynamicSuperProperties.getDynamicSuperProperties() : null;
            JSONObject fixed = SuperProperties.properties != null ? new JSONObject(SuperProperties.properties) : null;
            for (JSONObject source : new JSONObject[]{fixed, dynamic, properties}) {
                if (source == null) continue;
                for (Iterator<String> it = source.keys(); it.hasNext(); ) {
                    String key = it.next();
                    all.put(key, source.get(key));
                }
            }
        } catch (Exception e) {
            Log.e("ThinkingAnalytics", "track", e);
        }
        record("track", eventName, all);
    }

    public static void userSet(JSONObject properties) {
        record("userSet", null, properties);
    }

    public static void userSetOnce(JSONObject properties) {
        record("userSetOnce", null, properties);
    }

    public static void userAdd(JSONObject properties) {
        record("userAdd", null, properties);
    }

    /**
     * Only records the call, so the SDK's later duration on the matching track is never added
     * here.
     */
    public static void timeEvent(String eventName) {
        record("timeEvent", eventName, null);
    }
}
