// Stand-in for ExoPlayer's DiscardingTrackOutput.
package Q3;

public final class j implements x_2 {
}
