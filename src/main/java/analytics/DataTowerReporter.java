package analytics;

import org.json.JSONObject;

/** The DataTower adapter ("nf_datatower"): reports a named event with its properties. */
public interface DataTowerReporter {
    void report(String event, JSONObject properties);
}
