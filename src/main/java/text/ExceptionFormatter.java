/*
 * Builds error text, either by appending a throwable's message to a caller's prefix or by placing
 * a code between string parts.
 */
package text;

public final class ExceptionFormatter {
    public static String format(Throwable t, StringBuilder prefix) {
        // Changes the caller's builder in place; a null message is appended as "null".
        return prefix.append(t.getMessage()).toString();
    }

    public static String concat(int code, String head, String middle, String tail) {
        return head + code + middle + tail;
    }
}
