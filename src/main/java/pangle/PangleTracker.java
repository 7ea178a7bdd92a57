package pangle;

import com.nf.adapter.AdapterBase;
import com.nf.util.debug.NFDebug;

/** The "nf_pangle_track" adapter. */
public final class PangleTracker extends AdapterBase {
    public static PangleTracker instance;
    public boolean initialized;

    public void start() {
        if (initialized) return;
        initialized = true;
        NFDebug.LogD("nf_pangle_track", "start");
    }
}
