// Stand-in for media3/ExoPlayer analytics internal (AnalyticsListener.EventTime).
package analytics;

public final class AnalyticsTime {
}
