package analyticsprops;

import java.util.HashMap;

/** The ShuShu super properties (ta_local_region, ta_cluster_region). */
public final class SuperProperties {
    public static HashMap<String, Object> properties;
}
