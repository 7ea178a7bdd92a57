// Stand-in for ExoPlayer internal (VideoFrameReleaseHelper).
package app.dispatch2;

public final class FrameReleaseHelper {
    public long vsyncDurationNs;
    public long vsyncOffsetNs;
}
