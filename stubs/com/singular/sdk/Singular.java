// Stand-in for Singular (com.singular.sdk.Singular): once initialised it hands the given handlers the attribution (set by a test,
// or the network named by the system property nf.singular.network; empty by default) and the link of the intent, if any.
package com.singular.sdk;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class Singular {
    /** What the attribution service answers for this device. */
    public static final Map<String, Object> attributionInfo = new HashMap<>();
    public static SingularConfig config;
    public static boolean trackingStopped;

    public static boolean init(Context context, SingularConfig singularConfig) {
        config = singularConfig;
        Log.i("Singular", "init " + singularConfig.apiKey + " " + singularConfig.globalProperties);
        if (singularConfig.attributionHandler != null) {
            Map<String, Object> info = new HashMap<>(attributionInfo);
            String network = System.getProperty("nf.singular.network");
            if (network != null) {
                info.put("network", network);
            }
            singularConfig.attributionHandler.onDeviceAttributionInfoReceived(info);
        }
        Uri data = singularConfig.linkIntent != null ? singularConfig.linkIntent.getData() : null;
        if (singularConfig.linkHandler != null && data != null) {
            singularConfig.linkHandler.onResolved(new SingularLinkParams(data.toString(), null, false));
        }
        return true;
    }

    /** Revenue events sent, as "event currency amount". */
    public static final java.util.List<String> revenues = new java.util.ArrayList<>();

    public static void customRevenue(String eventName, String currency, double amount) {
        revenues.add(eventName + " " + currency + " " + amount);
        Log.i("Singular", "revenue " + eventName + " " + currency + " " + amount);
    }

    public static void revenue(String currency, double amount) {
        customRevenue("__iap__", currency, amount);
    }

    public static boolean isAllTrackingStopped() {
        return trackingStopped;
    }

    public static void resumeAllTracking() {
        trackingStopped = false;
    }
}
