package attribution;

import callbacks.NFCallback;

import com.nf.ad.data.AdRevenueData;
import com.singular.sdk.Singular;

import d6.AdRevenueTracker;
import com.nf.util.debug.NFDebug;

/** The "nf_singular" adapter: attribution and Singular link callbacks, and the attribution stage. */
public final class AttributionManager extends AdRevenueTracker {
    public static AttributionManager instance;
    /** The last stage reached: A link requested, B link resolved, C network attributed. */
    public static String stage;
    public NFCallback linkHandler;
    public NFCallback listener;

    public static void trackStage(String newStage) {
        stage = newStage;
        NFDebug.LogD("nf_singular", "stage ", newStage);
    }

    @Override
    public void trackAdRevenue(AdRevenueData data) {
        Singular.customRevenue(data.eventType, data.currency, data.revenue);
    }

    @Override
    public void trackRevenue(String currency, double amount, Object source) {
        Singular.revenue(currency, amount);
    }
}
