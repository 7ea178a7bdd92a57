// Stand-in for ExoPlayer internal (Log).
package util;

public final class Logger {
    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
