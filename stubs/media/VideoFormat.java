// Stand-in for media3's Format as the track selector reads it (size and pixel count).
package media;

public class VideoFormat {
    public int width = -1;
    public int height = -1;

    public int getPixelCount() {
        return width == -1 || height == -1 ? -1 : width * height;
    }
}
