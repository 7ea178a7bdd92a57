// Stand-in for media3/ExoPlayer analytics internal (AnalyticsListener).
package analytics;

public interface PlaybackAnalyticsListener {
}
