// Stand-in for ExoPlayer internal (FlacStreamMetadata).
package extractor;

public final class StreamMetadataInfo {
    public long sampleRate;
    public long totalSamples;
}
