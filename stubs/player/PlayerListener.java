// Stand-in for ExoPlayer internal (Player.Listener).
package player;

/**
 * All methods are abstract, unlike Player.Listener's default methods.
 */
public interface PlayerListener {
    void onMediaMetadataChanged(MediaDetails mediaDetails);

    void onTrackSelectionParametersChanged(selection.TrackSelectionSettings parameters);

    void onCues(text.CueList cues);

    void onMetadata(com.google.android.exoplayer2.metadata.Metadata metadata);

    void onDeviceInfoChanged(DeviceDetails deviceInfo);
}
