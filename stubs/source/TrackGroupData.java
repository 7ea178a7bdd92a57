// Stand-in for media3's TrackGroup as the track selector reads it (length and formats).
package source;

public class TrackGroupData {
    public int length;
    public media.VideoFormat[] formats = new media.VideoFormat[0];
}
