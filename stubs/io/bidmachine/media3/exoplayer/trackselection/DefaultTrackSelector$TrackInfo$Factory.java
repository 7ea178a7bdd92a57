// Stand-in for media3's DefaultTrackSelector.TrackInfo.Factory under the flattened name the file uses.
package io.bidmachine.media3.exoplayer.trackselection;

public interface DefaultTrackSelector$TrackInfo$Factory {
    java.util.List create(int rendererIndex, io.bidmachine.media3.common.TrackGroup trackGroup, int[] formatSupport);
}
