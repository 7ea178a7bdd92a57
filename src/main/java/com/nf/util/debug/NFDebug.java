package com.nf.util.debug;

import android.util.Log;

import java.util.Map;

import analytics.ConfigRegistry;

import app.support.ServiceLocator;

import com.nf.view.debug.DraggableLogView;

/**
 * Logging and debug switches of the SDK layer. Log lines go to logcat, and while the debug overlay
 * exists also to its log window.
 */
public final class NFDebug {
    public static final String TAG = "nf_common";
    /** The debug variant checked by the ad layer's test-mode switches. */
    public static int DebugType = 1;
    private static boolean debug;

    public static boolean IsDebug() {
        return debug;
    }

    public static void SetDebug(boolean value) {
        debug = value;
    }

    public static boolean IsDebug1(int type) {
        return debug && type == 1;
    }

    /** Debug logging is switched on by the gm_debug flag, which the game pushes from its remote config. */
    public static boolean IsLogcat() {
        ConfigRegistry registry = ServiceLocator.getConfigRegistry();
        return registry.debug;
    }

    public static boolean IsLogcatData() {
        return debug;
    }

    public static boolean IsAdLog() {
        return debug;
    }

    /** One part is the message; with more parts the first is the tag and the rest are joined. */
    public static void LogD(String... parts) {
        log(Log.DEBUG, parts);
    }

    private static void log(int priority, String... parts) {
        if (parts.length == 1) {
            write(priority, TAG, parts[0]);
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i < parts.length; i++) {
            sb.append(parts[i]);
        }
        write(priority, parts[0], sb.toString());
    }

    public static void LogE(String... parts) {
        log(Log.ERROR, parts);
    }

    public static void LogE(String tag, Throwable t) {
        write(Log.ERROR, tag, Log.getStackTraceString(t));
    }

    public static void LogW(String... parts) {
        log(Log.WARN, parts);
    }

    public static void LogI(String... parts) {
        log(Log.INFO, parts);
    }

    public static void LogToast(String... parts) {
        log(Log.DEBUG, parts);
    }

    public static String LogStr(Object value) {
        if (value instanceof Map) {
            StringBuilder sb = new StringBuilder("{");
            for (Object e : ((Map) value).entrySet()) {
                Map.Entry entry = (Map.Entry) e;
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append(',');
            }
            return sb.append('}').toString();
        }
        return String.valueOf(value);
    }

    public static String LogAdType(int adType) {
        switch (adType) {
            case 1: return "BannerTop";
            case 2: return "Banner";
            case 3: return "Interstitial";
            case 4: return "Reward";
            case 5: return "Native";
            case 7: return "Splash";
            case 8: return "NativeBanner";
            case 9: return "NativeBannerTop";
            case 14: return "InterstitialGraphic";
            default: return "AdType" + adType;
        }
    }

    public static String LogAdStatus(Object status) {
        return String.valueOf(status);
    }

    public static String LogSource(int source) {
        switch (source) {
            case 0: return "missing";
            case 1: return "default";
            case 2: return "remote";
            default: return String.valueOf(source);
        }
    }

    private static void write(int priority, String tag, String msg) {
        Log.println(priority, tag, String.valueOf(msg));
        DraggableLogView logView = ServiceLocator.logView;
        if (logView != null) {
            logView.addLine(tag + ": " + msg);
        }
    }
}
