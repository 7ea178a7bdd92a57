package utils;

public final class StringCheck {
    /** Shared scratch builder; users clear it before and after use. */
    public static final StringBuilder builder = new StringBuilder();

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNullOrEmpty(String s) {
        return isEmpty(s);
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** FBCData type of a remote-config key, from its suffix: 1 int, 2 long, 3 double, 4 bool, 0 string. */
    public static int dataTypeOf(String key) {
        if (key.endsWith("_int")) return 1;
        if (key.endsWith("_long")) return 2;
        if (key.endsWith("_double") || key.endsWith("_float")) return 3;
        if (key.endsWith("_bool")) return 4;
        return 0;
    }
}
