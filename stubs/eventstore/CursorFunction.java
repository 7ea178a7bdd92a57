// Stand-in for datatransport internal (SQLiteEventStore.Function).
package eventstore;

public interface CursorFunction<T, R> {
    R apply(T t);
}
