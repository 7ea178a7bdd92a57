// Stand-in for datatransport internal (TransportContext).
package delivery;

public final class DeliveryContext {
}
