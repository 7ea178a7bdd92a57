// Stand-in for datatransport internal (ClientHealthMetricsStore).
package eventstore;

public interface MetricsStore {
}
