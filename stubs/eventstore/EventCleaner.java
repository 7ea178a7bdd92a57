// Stand-in for datatransport internal (EventStore cleanup).
package eventstore;

public interface EventCleaner {
}
