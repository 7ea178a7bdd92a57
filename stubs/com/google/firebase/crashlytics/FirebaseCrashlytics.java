// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics): keeps and logs the collection flag, logs and exceptions.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    /**
     * Starts false, where Crashlytics collects by default.
     */
    public boolean collectionEnabled;
    public final List<String> logs = new ArrayList<>();
    public final List<Throwable> exceptions = new ArrayList<>();

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        Log.i("FirebaseCrashlytics", "collection enabled " + enabled);
        collectionEnabled = enabled;
    }

    public synchronized void log(String message) {
        Log.i("FirebaseCrashlytics", message);
        logs.add(message);
    }

    public synchronized void recordException(Throwable throwable) {
        // Null is stored too; the SDK ignores a null throwable.
        Log.w("FirebaseCrashlytics", "recordException", throwable);
        exceptions.add(throwable);
    }
}
