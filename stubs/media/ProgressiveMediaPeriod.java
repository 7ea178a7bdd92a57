// Stand-in for ExoPlayer's ProgressiveMediaPeriod (the fields its seek-map step sets).
package media;

public class ProgressiveMediaPeriod {
    public com.google.android.exoplayer2.metadata.icy.IcyHeaders icyHeaders;
    public extractor.SeekMap seekMap;
    public long durationUs;
    public boolean isLive;
    public boolean isLengthKnown;
    public int dataType;
    public Listener listener;
    public boolean prepared;

    public void maybeFinishPrepare() {
        // Sets prepared at once, where ExoPlayer first checks readiness and then notifies its
        // callback.
        prepared = true;
    }

    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }
}
