// Stand-in for ExoPlayer2's ColorInfo.isoColorPrimariesToColorSpace (1 = BT.709, 2 = BT.601, 6 = BT.2020, -1 = none).
package common;

public final class ColorSpaces {
    public static int fromIsoPrimaries(int primaries) {
        switch (primaries) {
            case 1: return 1;
            case 4: case 5: case 6: case 7: return 2;
            case 9: return 6;
            default: return -1;
        }
    }
}
