/*
 * Checks that a kind-28 ListenerDispatchRunnable, added as a listener on the worker's started
 * future, hands that same future over, and that once the worker's flag is set, running another one
 * yields a retry result instead.
 */
package io.bidmachine.media3;

import static org.junit.Assert.*;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import io.bidmachine.media3.common.util.ListenerDispatchRunnable;

import org.junit.Test;

public class Media3Test {
    @Test
    public void kind28HandsTheDelegateFutureOverUnlessConstraintsWereUnmet() {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        ConstraintTrackingWorker.Future future = worker.startWork();
        future.addListener(new ListenerDispatchRunnable(28, worker, future), Runnable::run);
        assertSame(future, worker.e.b);

        worker.d = true;
        new ListenerDispatchRunnable(28, worker, future).run();
        assertEquals(androidx.work.ListenableWorker.Result.retry(), worker.e.b);
    }
}
