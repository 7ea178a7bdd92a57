// Stand-in for ExoPlayer internal (MediaLoadData).
package source;

public final class LoadData {
    public int dataType;
}
