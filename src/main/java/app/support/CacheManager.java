package app.support;

import java.util.concurrent.ConcurrentHashMap;

/** Values cached for the current running day; cleared when the day changes. */
public final class CacheManager {
    public final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public void clear() {
        values.clear();
    }
}
