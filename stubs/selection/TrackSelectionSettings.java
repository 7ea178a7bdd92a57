// Stand-in for ExoPlayer internal (TrackSelectionParameters).
package selection;

public final class TrackSelectionSettings {
}
