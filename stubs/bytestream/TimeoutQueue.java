// Stand-in for okio's AsyncTimeout.awaitTimeout (waits, under the lock, for the next expired timeout of this package).
package bytestream;

public final class TimeoutQueue {
    public static AsyncTimeout awaitTimeout() throws InterruptedException {
        okio.AsyncTimeout next = okio.AsyncTimeout.Companion.awaitTimeout$okio();
        if (next == null || next instanceof AsyncTimeout) {
            return (AsyncTimeout) next;
        }
        return AsyncTimeout.access$getHead$cp();
    }
}
