// Stand-in for ExoPlayer's TrackOutput (used here only as a type).
package Q3;

public interface x_2 {
}
