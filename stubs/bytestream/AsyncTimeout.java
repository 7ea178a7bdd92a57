// Stand-in for okio's AsyncTimeout under this package's name: the real one, plus the queue lock and head the watchdog names.
package bytestream;

import java.util.concurrent.locks.Lock;

public abstract class AsyncTimeout extends okio.AsyncTimeout {
    private static AsyncTimeout head;

    @Override
    public void timedOut() {
    }

    public static Lock access$getLock$cp() {
        return okio.AsyncTimeout.Companion.getLock();
    }

    public static AsyncTimeout access$getHead$cp() {
        return head;
    }

    public static void access$setHead$cp(AsyncTimeout value) {
        head = value;
    }
}
