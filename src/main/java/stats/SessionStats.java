package stats;

import android.os.Bundle;

import com.nf.model.AnalyticsConfig;
import com.nf.util.NFBundle;
import com.singular.sdk.Singular;

import app.support.ServiceLocator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logging.LogChannel;
import logging.LogManager;

import utils.AnalyticsUtil;

/**
 * Session statistics: running days, foreground and background time, and the revenue totals of
 * the TimeType 103 revenue rules.
 */
public final class SessionStats {
    public long startTime;
    public long runningDays;
    public boolean started;
    public boolean paused;
    public long pauseTime;
    public long backgroundDuration;
    /** Foreground milliseconds of this session, updated by the stats timer. */
    public long onlineTime;

    public void tick() {
        if (started && !paused) {
            onlineTime = System.currentTimeMillis() - startTime - backgroundDuration;
        }
    }

    /** Sends one statistics event to the Firebase and ShuShu channels. */
    public void report(String eventName, long value, long duration, double revenue) {
        NFBundle bundle = NFBundle.obtain();
        Bundle data = bundle.bundle;
        data.putLong("value", value);
        if (duration > 0) {
            data.putLong("duration", duration);
        }
        if (revenue > 0) {
            data.putDouble("revenue", revenue);
        }
        LogManager logManager = ServiceLocator.getLogManager();
        logManager.dispatchWith(LogChannel.FirebaseEvent, "LogEvent_NFBundle", eventName, bundle);
        logManager.dispatchWith(LogChannel.ShuShuEvent, "TrackNBundle", eventName, bundle);
    }

    /**
     * Adds revenue to a TimeType 103 rule's total for one channel (1 Firebase, 2 Singular). Each
     * time the total passes the rule's next threshold, the rule's event is sent once.
     */
    public void addRevenue(AnalyticsConfig config, int channel, double revenue) {
        // A rule with an ecpm condition counts only the ads whose ecpm (revenue x 1000) meets it.
        if (config.ConditionType == 50401 && !meetsCondition(config.Evaluator, revenue * 1000.0d)) {
            return;
        }
        String key = channel == 1 ? config.EventKey : config.EventSingularKey;
        String idxKey = channel == 1 ? config.EventKeyIdx : config.EventSingularKeyIdx;
        java.util.List<Double> thresholds = channel == 1 ? config.GetFirebaseList() : config.GetSingularList();
        if (key == null || thresholds == null) {
            return;
        }
        android.content.SharedPreferences preferences = AnalyticsUtil.getPreferences();
        if (preferences == null) {
            return;
        }
        float total = preferences.getFloat(key, 0f) + (float) revenue;
        int idx = preferences.getInt(idxKey, 0);
        while (idx < thresholds.size() && total >= thresholds.get(idx)) {
            if (channel == 1) {
                NFBundle bundle = NFBundle.obtain();
                bundle.bundle.putDouble("value", thresholds.get(idx));
                bundle.putString("currency", "USD");
                ServiceLocator.getLogManager().dispatchWith(LogChannel.FirebaseEvent, "LogEvent_NFBundle", key, bundle);
            } else {
                Singular.customRevenue(key, "USD", thresholds.get(idx));
            }
            idx++;
        }
        preferences.edit().putFloat(key, total).putInt(idxKey, idx).apply();
    }

    /** Evaluates a condition such as "#{ecpm}>=0.5&&#{ecpm}<1": comparisons joined by && and ||, && binding first. */
    static boolean meetsCondition(String evaluator, double ecpm) {
        for (String any : evaluator.replace("#{ecpm}", String.valueOf(ecpm)).replace(" ", "").split("\\|\\|")) {
            boolean all = true;
            for (String comparison : any.split("&&")) {
                Matcher m = COMPARISON.matcher(comparison);
                if (!m.matches()) {
                    all = false;
                    break;
                }
                int c = Double.compare(Double.parseDouble(m.group(1)), Double.parseDouble(m.group(3)));
                switch (m.group(2)) {
                    case "<=": all &= c <= 0; break;
                    case ">=": all &= c >= 0; break;
                    case "==": all &= c == 0; break;
                    case "<": all &= c < 0; break;
                    default: all &= c > 0;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private static final Pattern COMPARISON = Pattern.compile("(.+?)(<=|>=|==|<|>)(.+)");
}
