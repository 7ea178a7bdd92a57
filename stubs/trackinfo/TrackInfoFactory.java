// Stand-in for media3's DefaultTrackSelector.TrackInfo.Factory.
package trackinfo;

public interface TrackInfoFactory {
    collect.ItemCollection a(int rendererIndex, source.TrackGroupData trackGroup, int[] formatSupport);
}
