// Stand-in for media3's DefaultTrackSelector.TextTrackInfo.
package trackinfo;

public class TextTrackCandidate {
    public final int rendererIndex;
    public final int trackIndex;
    public final String selectedAudioLanguage;

    /**
     * Ignores trackGroup, parameters and support, unlike media3, which scores the track from them.
     */
    public TextTrackCandidate(int rendererIndex, source.TrackGroupData trackGroup, int trackIndex, SelectionParameters parameters, int support, String selectedAudioLanguage) {
        this.rendererIndex = rendererIndex;
        this.trackIndex = trackIndex;
        this.selectedAudioLanguage = selectedAudioLanguage;
    }
}
