// Stand-in for datatransport internal (ClientMetrics).
package metrics;

public final class ClientMetrics {
    public static int defaultCount;
}
