// Stand-in for media3/ExoPlayer analytics internal (PlaybackStatsListener/MediaMetricsListener state).
package analytics;

public class PlaybackMetricsCollector implements PlaybackAnalyticsListener {
    public com.google.android.exoplayer2.PlaybackException pendingError;
    public int droppedFrames;
    public int playedFrames;
    public int ioErrorType;
}
