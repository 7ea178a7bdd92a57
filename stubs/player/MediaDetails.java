// Stand-in for ExoPlayer internal (MediaMetadata).
package player;

public final class MediaDetails {
}
