// Stand-in for media3's DefaultTrackSelector.VideoTrackInfo.
package trackinfo;

public class VideoTrackCandidate {
    public final int rendererIndex;
    public final int trackIndex;
    public final boolean isWithinMaxConstraints;

    public VideoTrackCandidate(int rendererIndex, source.TrackGroupData trackGroup, int trackIndex, SelectionParameters parameters, int support, int mixedMimeTypeSupport, boolean isWithinMaxConstraints) {
        this.rendererIndex = rendererIndex;
        this.trackIndex = trackIndex;
        // Stores the flag as passed, whereas media3 derives isWithinMaxConstraints from the format
        // and parameters.
        this.isWithinMaxConstraints = isWithinMaxConstraints;
    }
}
