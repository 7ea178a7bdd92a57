// Stand-in for ExoPlayer2's ExtractorInput (reads and skips).
package extractor;

import java.io.IOException;

public interface ReadableInput {
    void skipFully(int length) throws IOException;

    /** Returns false only when allowEndOfInput is set and the input ended before the first byte. */
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
