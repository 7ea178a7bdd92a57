// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): keeps and logs events, user properties and consent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    public enum ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    public enum ConsentStatus { GRANTED, DENIED }

    private static FirebaseAnalytics instance;

    /** The measurement proxy that the callers reach directly. */
    public final Proxy a = new Proxy();

    /**
     * Context is ignored; the single instance is made on the first call.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.zza(name, params);
    }

    public void setUserProperty(String name, String value) {
        a.zzb(name, value);
    }

    public static final class Proxy {
        public final List<String> eventNames = new ArrayList<>();
        public final List<Bundle> eventParams = new ArrayList<>();
        public final Map<String, String> userProperties = new HashMap<>();
        public final Bundle consent = new Bundle();
        public boolean collectionEnabled = true;

        /** logEvent */
        public synchronized void zza(String name, Bundle params) {
            Log.i("FA", "logEvent " + name + " " + params);
            eventNames.add(name);
            // Nothing is sent; the bundle is copied, so later changes by the caller do not show in
            // eventParams.
            eventParams.add(params == null ? null : new Bundle(params));
        }

        /** setUserProperty */
        public synchronized void zzb(String name, String value) {
            Log.i("FA", "setUserProperty " + name + "=" + value);
            userProperties.put(name, value);
        }

        /** setConsent */
        public synchronized void zzc(Bundle bundle) {
            Log.i("FA", "setConsent " + bundle);
            consent.putAll(bundle);
        }

        /** setAnalyticsCollectionEnabled */
        public synchronized void zza(boolean enabled) {
            Log.i("FA", "setAnalyticsCollectionEnabled " + enabled);
            collectionEnabled = enabled;
        }
    }
}
