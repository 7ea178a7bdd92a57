// Stand-in for datatransport internal (SQLiteEventStore).
package eventstore;

public class EventStore implements EventCleaner, MetricsStore {
    public interface Clock {
        long time();
    }

    public static final class Config {
        public long cleanupAgeMs;
    }

    public Clock clock = System::currentTimeMillis;
    public Config config = new Config();
    public android.database.sqlite.SQLiteDatabase db;

    public android.database.sqlite.SQLiteDatabase database() {
        return db;
    }

    /**
     * Counts nothing in this stub, unlike the real store, which adds each drop to its
     * dropped-events table by reason and source.
     */
    public void recordDropped(int count, metrics.DropReason reason, String transportName) {
    }

    public Object runQuery(Object function) {
        return java.util.Collections.emptyList();
    }

    public static Object withCursor(android.database.Cursor cursor, CursorFunction<? super android.database.Cursor, ?> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
