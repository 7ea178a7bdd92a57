// Stand-in for ExoPlayer's ExtractorOutput.
package Q3;

public interface m_2 {
    x_2 track(int id, int type);

    void endTracks();

    void e(u_2 seekMap);
}
