// Stand-in for media3's DefaultTrackSelector (its parameters and the two track-info builders called here).
package io.bidmachine.media3.exoplayer.trackselection;

import io.bidmachine.media3.common.TrackGroup;

import java.util.ArrayList;
import java.util.List;

public class DefaultTrackSelector {
    public static class Parameters {
    }

    public static List a(Parameters parameters, String language, int rendererIndex, TrackGroup group, int[] support) {
        return new ArrayList();
    }

    public static List d(Parameters parameters, int[] mixedSupport, int rendererIndex, TrackGroup group, int[] support) {
        return new ArrayList();
    }
}
