// Stand-in for ExoPlayer2's MatroskaExtractor (the state its EBML element handlers read and write).
package matroska;

import android.util.SparseArray;

import bytes.ParsableBytes;
import com.google.android.exoplayer2.ParserException;
import extractor.CryptoData;
import extractor.ReadableInput;
import state.LongList;

import java.io.IOException;
import java.util.Arrays;

public class MkvExtractor {
    public interface TrackOutput {
        void sampleData(byte[] data, int length);

        void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);
    }

    public interface Output {
        void seekMap(Object seekMap);
    }

    /** Reads an EBML variable-length integer; the leading zero bits of its first byte give its length. */
    public static final class VarintReader {
        private final byte[] buffer = new byte[8];
        public int length;

        public long readUnsignedVarint(ReadableInput input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) throws IOException {
            if (!input.readFully(buffer, 0, 1, allowEndOfInput)) return -1;
            int first = buffer[0] & 0xFF;
            length = Integer.numberOfLeadingZeros(first) - 23;
            // Throws when the length is over the limit, where ExoPlayer's VarintReader instead
            // returns RESULT_MAX_LENGTH_EXCEEDED and reads no further bytes.
            if (first == 0 || length > maximumAllowedLength) throw ParserException.a(null, "Invalid varint");
            if (length > 1) input.readFully(buffer, 1, length - 1, false);
            long value = removeLengthMask ? first & ~(0x80 >> (length - 1)) : first;
            for (int i = 1; i < length; i++) value = (value << 8) | (buffer[i] & 0xFF);
            return value;
        }
    }

    public final SparseArray<MkvTrack> tracks = new SparseArray<>();
    public final ParsableBytes scratch = new ParsableBytes(4);
    public final ParsableBytes seekEntryIdBytes = new ParsableBytes(4);
    public final ParsableBytes blockAdditionalData = new ParsableBytes(0);
    public final VarintReader varintReader = new VarintReader();
    public Output output;
    public MkvTrack currentTrack;
    public LongList cueTimesUs, cueClusterPositions;
    public int[] blockSampleSizes;
    public int blockState, blockTrackNumber, blockTrackNumberLength, blockSampleCount, blockSampleIndex, blockFlags;
    public int blockAdditionalId, seekEntryId;
    public long blockDurationUs, blockTimeUs, clusterTimecodeUs, seekEntryPosition, blockGroupDiscardPaddingNs;
    public long segmentContentPosition = -1, segmentContentSize, cuesContentPosition = -1, durationUs;
    /**
     * Preset to the default scale here, where the extractor starts it unset and fills in the
     * default only at the end of the segment info.
     */
    public long timecodeScale = 1000000;
    public boolean seenClusterPositionForCuePoint, blockHasReferenceBlock, sentSeekMap, seekForCuesEnabled, seekForCues;

    /** Makes the first n bytes of the current block header available in scratch, reading only the missing ones. */
    public void readScratch(ReadableInput input, int n) throws IOException {
        if (scratch.limit >= n) return;
        if (scratch.data.length < n) scratch.data = Arrays.copyOf(scratch.data, Math.max(scratch.data.length * 2, n));
        input.readFully(scratch.data, scratch.limit, n - scratch.limit, false);
        scratch.limit = n;
    }

    /** Timecodes count units of timecodeScale nanoseconds. */
    public long scaleTimecodeToUs(long timecode) {
        // Multiplies before dividing, so a large timecode overflows, where the extractor uses
        // scaleLargeTimestamp; for example, timecode 5 at scale 1000000 gives 5000 µs.
        return timecode * timecodeScale / 1000;
    }

    /** Moves size bytes of sample data from the input to the track's output; returns the count written. */
    public int writeSampleData(ReadableInput input, MkvTrack track, int size, boolean isBlockGroup) throws IOException {
        // Copies the raw bytes and ignores isBlockGroup, where the extractor also writes
        // encryption and NAL-length data and rewrites subtitle samples.
        byte[] data = new byte[size];
        input.readFully(data, 0, size, false);
        track.output.sampleData(data, size);
        return size;
    }

    public void commitSampleToOutput(MkvTrack track, long timeUs, int flags, int size, int offset) {
        track.output.sampleMetadata(timeUs, flags, size, offset, track.cryptoData);
    }

    public void assertInTrackEntry(int id) throws ParserException {
        if (currentTrack == null) throw ParserException.a(null, "Element " + id + " must be in a TrackEntry");
    }

    public void assertInCues(int id) throws ParserException {
        if (cueTimesUs == null || cueClusterPositions == null) throw ParserException.a(null, "Element " + id + " must be in a Cues");
    }
}
