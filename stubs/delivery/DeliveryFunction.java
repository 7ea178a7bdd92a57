// Stand-in for datatransport internal (a SQLiteEventStore query function).
package delivery;

public final class DeliveryFunction {
    public DeliveryFunction(int kind) {
    }
}
