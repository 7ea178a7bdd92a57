package attribution;

import callbacks.NFCallback;

import com.nf.adapter.AdapterBase;
import com.nf.util.debug.NFDebug;

/** The "nf_singular" adapter: attribution and Singular link callbacks, and the attribution stage. */
public final class AttributionManager extends AdapterBase {
    public static AttributionManager instance;
    /** The last stage reached: A link requested, B link resolved, C network attributed. */
    public static String stage;
    public NFCallback linkHandler;
    public NFCallback listener;

    public static void trackStage(String newStage) {
        stage = newStage;
        NFDebug.LogD("nf_singular", "stage ", newStage);
    }
}
