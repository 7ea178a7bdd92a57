package io.bidmachine.media3;

import static org.junit.Assert.*;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import io.bidmachine.media3.common.util.ListenerDispatchRunnable;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.d_2;
import io.bidmachine.media3.exoplayer.analytics.k_2;
import io.bidmachine.media3.exoplayer.analytics.l_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class Media3Test {
    @Test
    public void analyticsEventsReachTheListener() {
        List<List<Object>> events = new ArrayList<>();
        AnalyticsListener listener = (time, values) -> {
            List<Object> event = new ArrayList<>(Arrays.asList(values));
            event.add(0, time);
            events.add(event);
        };
        AnalyticsListener.EventTime time = new AnalyticsListener.EventTime();
        new k_2(time, 7, 3).invoke(listener);
        new l_2(time, "decoder", 1).invoke(listener);
        new d_2(time, 2, 500L).invoke(listener);
        assertEquals(Arrays.asList(Arrays.asList(time, 7), Arrays.asList(time, "decoder"), Arrays.asList(time, 2, 500L)), events);
    }

    @Test
    public void kind28HandsTheDelegateFutureOverUnlessConstraintsWereUnmet() {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        ConstraintTrackingWorker.Future future = worker.startWork();
        future.addListener(new ListenerDispatchRunnable(28, worker, future), Runnable::run);
        assertSame(future, worker.e.b);

        worker.d = true;
        new ListenerDispatchRunnable(28, worker, future).run();
        assertTrue(worker.e.b instanceof androidx.work.o_2);
    }
}
