/*
 * An ad-revenue tracker that only logs: start runs once, guarded by initialized, and JSON revenue
 * goes to the debug log.
 */
package pangle;

import d6.AdRevenueTracker;

import org.json.JSONObject;
import com.nf.util.debug.NFDebug;

/** The "nf_pangle_track" adapter. */
public final class PangleTracker extends AdRevenueTracker {
    public static PangleTracker instance;
    public boolean initialized;

    public void start() {
        // Later calls return at once, so the start log appears once per instance.
        if (initialized) return;
        initialized = true;
        NFDebug.LogD("nf_pangle_track", "start");
    }

    @Override
    public void trackAdRevenueJson(JSONObject data) {
        NFDebug.LogD("nf_pangle_track", "ad revenue ", String.valueOf(data));
    }
}
