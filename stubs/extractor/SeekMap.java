// Stand-in for ExoPlayer's SeekMap under a renamed package.
package extractor;

public interface SeekMap {
    long getDurationUs();

    boolean isSeekable();
}
