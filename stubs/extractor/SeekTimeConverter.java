// Stand-in for ExoPlayer internal (BinarySearchSeeker.SeekTimestampConverter).
package extractor;

public interface SeekTimeConverter {
    long timeUsToTargetTime(long timeUs);
}
