// Stand-in for ExoPlayer internal (MediaCodecInfo).
package codec;

public interface CodecInfo {
    boolean supports(player.TrackFormat format) throws com.google.android.exoplayer2.mediacodec.MediaCodecUtil.DecoderQueryException;
}
