package analytics;

import com.nf.model.AnalyticsConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The analytics event rules (EventName → configs), the daily (TimeType 101) rules and the flags
 * that the game pushes (gm_debug, gm_filter_track).
 */
public final class ConfigRegistry {
    public final Map<String, List<AnalyticsConfig>> eventConfigs = new HashMap<>();
    public final List<AnalyticsConfig> timeConfigs = new ArrayList<>();
    public boolean debug;
    public boolean filterTrack;
    /** Set once the user-property channel (ShuShu) is started. */
    public boolean enabled;
    /** Ad revenue logging mode: 4 sum locally, 5 configured revenue events, other values undecided. */
    public int billLogState;

    public List<AnalyticsConfig> getConfigs(String eventName) {
        return eventConfigs.get(eventName);
    }
}
