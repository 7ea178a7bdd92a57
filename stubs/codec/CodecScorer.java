// Stand-in for ExoPlayer internal (MediaCodecUtil.ScoreProvider).
package codec;

public interface CodecScorer<T> {
    int getScore(T t);
}
