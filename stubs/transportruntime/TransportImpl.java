// Stand-in for datatransport's TransportImpl under a renamed package.
package transportruntime;

public class TransportImpl {
    public TransportContext transportContext = new TransportContext();
}
