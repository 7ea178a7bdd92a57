// Stand-in for datatransport internal (SynchronizationGuard.CriticalSection).
package guard;

public interface GuardedSection<T> {
    T execute();
}
