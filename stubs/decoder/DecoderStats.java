// Stand-in for ExoPlayer internal (DecoderCounters).
package decoder;

public final class DecoderStats {
    public int droppedBuffers;
    public int renderedBuffers;
}
