/*
 * Static helpers over the application context from ServiceLocator: they read and write the private
 * "nf_common_data" SharedPreferences, load app details (package name, metadata channel, version
 * code) into static fields, and report device traits such as memory tier, notch and banner height.
 * The preference helpers return defaults or do nothing when no context is available. The loaders
 * log failures through NFDebug and keep the previous values. The static fields stay null or zero
 * until loadAppInfo and loadVersionCode have run.
 */
package utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.nf.util.debug.NFDebug;

import app.support.ServiceLocator;

/**
 * App information and the SDK layer's preferences.
 */
public final class AnalyticsUtil {
    /**
     * Every preference helper opens this single file in private mode.
     */
    public static final String PREFS_NAME = "nf_common_data";
    public static ApplicationInfo appInfo;
    public static String channel;
    public static String packageName;
    public static int versionCode;
    public static DisplayMetrics displayMetrics;

    /**
     * This can be null when the delegate has no application yet; the preference helpers check for
     * that, but the other methods use the context directly.
     */
    private static Context context() {
        return ServiceLocator.getAppDelegate().application;
    }

    public static SharedPreferences getPreferences() {
        Context context = context();
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * An unavailable preferences file and a missing key both give 0.
     */
    public static Long getLong(String key) {
        SharedPreferences preferences = getPreferences();
        return preferences == null ? 0L : preferences.getLong(key, 0L);
    }

    /**
     * apply writes asynchronously; a null value throws NullPointerException when it is unboxed for
     * putLong.
     */
    public static void putLong(Long value, String key) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().putLong(key, value).apply();
        }
    }

    public static void saveInt(int value, String key) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().putInt(key, value).apply();
        }
    }

    /**
     * An empty string is returned both when the preferences are unavailable and when the key is
     * missing.
     */
    public static String getString(String key) {
        SharedPreferences preferences = getPreferences();
        return preferences == null ? "" : preferences.getString(key, "");
    }

    public static void putString(String key, String value) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }

    public static void putFloat(String key, float value) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().putFloat(key, value).apply();
        }
    }

    /**
     * This needs an available context, and the id must name a boolean resource or Resources
     * throws.
     */
    public static boolean getBool(int resId) {
        return context().getResources().getBoolean(resId);
    }

    /** The class when it can be loaded, else null. */
    public static Object classExists(String className, Object loader) {
        try {
            // Passing false skips static initialisation; a loader argument that is not a
            // ClassLoader falls back to this class's loader.
            return Class.forName(className, false, loader instanceof ClassLoader ? (ClassLoader) loader : AnalyticsUtil.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Calls a static no-argument method by name; null when it is absent or fails. */
    public static Object invokeStatic(String className, String method) {
        try {
            // Any failure (missing class or method, access error, or an exception thrown by the
            // method) gives null, the same as a method that returns null.
            return Class.forName(className).getMethod(method).invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static void loadAppInfo() {
        Context context = context();
        packageName = context.getPackageName();
        appInfo = context.getApplicationInfo();
        // The context's info may carry no metaData, so it is fetched again with GET_META_DATA; if
        // that fails, the first info is kept.
        if (appInfo.metaData == null) {
            try {
                appInfo = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            } catch (Exception e) {
                NFDebug.LogE("nf_common", e);
            }
        }
        // Missing metadata and a missing lib_channel key both give "google".
        channel = appInfo.metaData == null ? "google" : appInfo.metaData.getString("lib_channel", "google");
    }

    private static PackageInfo packageInfo() throws Exception {
        Context context = context();
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    public static void loadVersionCode() {
        try {
            // On failure the field keeps its previous value, which is 0 before the first
            // successful load.
            versionCode = packageInfo().versionCode;
        } catch (Exception e) {
            NFDebug.LogE("nf_common", e);
        }
    }

    public static String getVersionName() {
        try {
            return packageInfo().versionName;
        } catch (Exception e) {
            // A failure gives an empty string rather than null.
            return "";
        }
    }

    public static String getUniqueId() {
        return Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean hasNotch(Activity activity) {
        // The root insets are null before the view is attached, which counts as no notch;
        // getDisplayCutout needs API 28.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        return cutout != null && !cutout.getBoundingRects().isEmpty();
    }

    /** 0 low, 1 mid, 2 high, from the device memory. */
    public static int getDeviceLevel(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // Shifting by 30 floors the byte count to whole GiB: 5.8 GiB gives 5, which is level 1,
        // and 2.9 GiB gives 2, which is level 0.
        long gb = info.totalMem >> 30;
        return gb < 3 ? 0 : gb < 6 ? 1 : 2;
    }

    /** Banner height in dp: 90 on tablets, else 50. */
    public static float getBannerHeight() {
        Configuration configuration = context().getResources().getConfiguration();
        // smallestScreenWidthDp does not change with rotation, so a device 600 dp or wider gets 90
        // in both orientations.
        return configuration.smallestScreenWidthDp >= 600 ? 90f : 50f;
    }

    public static String loadValue(String key) {
        return getString(key);
    }

    public static void logDebugInfo() {
        // The version name is queried live here, while packageName is whatever loadAppInfo last
        // stored, and null before it runs.
        NFDebug.LogD("nf_common", "package ", packageName, " version ", getVersionName(), " debug ", String.valueOf(NFDebug.IsDebug()));
    }
}
