// Stand-in for datatransport's TransportContext under a renamed package.
package transportruntime;

public class TransportContext {
    public transportapi.Priority priority = transportapi.Priority.DEFAULT;

    public TransportContext withPriority(transportapi.Priority priority) {
        TransportContext context = new TransportContext();
        context.priority = priority;
        return context;
    }
}
