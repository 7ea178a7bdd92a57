// Stand-in for Vungle's FilePreferences (the static write step called here).
package com.vungle.ads.internal.persistence;

public class FilePreferences {
    public final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static void a(FilePreferences preferences, java.util.HashMap<String, Object> values) {
        preferences.values.putAll(values);
    }
}
