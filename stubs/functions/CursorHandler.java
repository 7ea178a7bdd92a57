// Stand-in for datatransport internal (a SQLiteEventStore cursor lambda).
package functions;

public final class CursorHandler implements eventstore.CursorFunction<android.database.Cursor, Object> {
    public CursorHandler(Object store, java.util.Map<Object, Object> map, Object builder, int kind) {
    }

    @Override
    public Object apply(android.database.Cursor cursor) {
        return new metrics.ClientMetrics();
    }
}
