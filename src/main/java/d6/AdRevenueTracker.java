package d6;

import com.nf.ad.data.AdRevenueData;
import com.nf.adapter.AdapterBase;

import org.json.JSONObject;

/**
 * An attribution adapter that takes ad revenue, as a record or as JSON; each tracker overrides the form it takes.
 */
public abstract class AdRevenueTracker extends AdapterBase {
    public void trackAdRevenue(AdRevenueData data) {
    }

    public void trackAdRevenueJson(JSONObject data) {
    }

    /** Purchase revenue (amount in currency units) with its purchase or pay record. */
    public void trackRevenue(String currency, double amount, Object source) {
    }
}
