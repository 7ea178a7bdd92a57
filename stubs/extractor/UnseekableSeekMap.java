// Stand-in for ExoPlayer2's SeekMap.Unseekable.
package extractor;

public final class UnseekableSeekMap {
    public final long durationUs;

    public UnseekableSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }
}
