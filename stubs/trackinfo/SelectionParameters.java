// Stand-in for media3's DefaultTrackSelector.Parameters (viewport fields).
package trackinfo;

public class SelectionParameters {
    public int viewportWidth = Integer.MAX_VALUE;
    public int viewportHeight = Integer.MAX_VALUE;
    public boolean viewportOrientationMayChange = true;
}
