// Stand-in for datatransport internal (ClientMetrics.Builder).
package common;

public final class MetricsBuilder {
    public MetricsBuilder(int kind) {
    }
}
