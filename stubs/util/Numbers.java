// Stand-in for ExoPlayer internal (Util.constrainValue).
package util;

public final class Numbers {
    public static long constrain(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
