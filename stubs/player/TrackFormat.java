// Stand-in for ExoPlayer internal (Format).
package player;

public final class TrackFormat {
}
