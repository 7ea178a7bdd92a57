// Stand-in for datatransport internal (WorkInitializer).
package scheduling;

public final class WorkInitializer {
    public interface Scheduler {
        void schedule(delivery.DeliveryContext context, int attempt, boolean force);
    }

    public Object store;
    public Scheduler scheduler;
}
