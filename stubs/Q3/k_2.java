// Stand-in for ExoPlayer's Extractor (used here only as a type).
package Q3;

public interface k_2 {
}
