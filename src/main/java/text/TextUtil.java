/*
 * Small string helpers: an int tag as decimal text, and a new builder holding two strings joined.
 */
package text;

public final class TextUtil {
    public static String tagToString(int tag) {
        return String.valueOf(tag);
    }

    public static StringBuilder concat(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
