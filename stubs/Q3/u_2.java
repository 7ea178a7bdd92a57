// Stand-in for ExoPlayer's SeekMap (used here only as a type).
package Q3;

public interface u_2 {
}
