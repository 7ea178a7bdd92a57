/*
 * Robolectric tests of CallbackDispatcher, where the switch id picks what is done with the invoke
 * argument: 0 drives an ObserverRegistry invalidation, 8 routes an error through q0_2, 11 drives
 * h_2 visibility tracking, and 14 passes a throwable to an ErrorSink. Each test builds its
 * dispatcher through the same helper and records calls into a list, then checks both their order
 * and their content.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.room.IMultiInstanceInvalidationService;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q0_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.c_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {

    /**
     * Every dispatcher shares the same descriptor arguments and differs only in receiver and
     * switch id, so the switch id alone selects the behaviour under test.
     */
    private static CallbackDispatcher dispatcher(Object receiver, int switchId) {
        return new CallbackDispatcher(1, receiver, Object.class, "f", "f(Ljava/lang/Object;)V", 0, switchId);
    }

    /**
     * The stub service records each broadcast as "clientId:[tables]", the format the assertions
     * compare against.
     */
    private static InvalidationClient client(int id, List<String> calls) {
        return new InvalidationClient(id, new IMultiInstanceInvalidationService.Default() {
            @Override public void broadcastInvalidation(int clientId, String[] tables) { calls.add(clientId + ":" + Arrays.toString(tables)); }
        });
    }

    /** Room invalidation: only running clients watching a changed table broadcast, with the changed names. */
    @Test
    public void invalidationIsBroadcastForChangedTables() {
        List<String> calls = new ArrayList<>();
        ObserverRegistry registry = new ObserverRegistry();
        InvalidationClient stopped = client(3, calls);
        // Client 3 is stopped, so entry d checks that a stopped client stays silent even when it
        // watches a changed table.
        stopped.stopped.set(true);
        // Each Entry pairs table ids with their names; the changed set {1, 2} matches ids 1 and 2
        // of entry a, no id of entry b, and id 2 of entry c.
        registry.observers.put("a", new ObserverRegistry.Entry(new ObserverRegistry.Observer(client(1, calls)), new int[] {1, 2, 4}, new String[] {"t1", "t2", "t4"}));
        registry.observers.put("b", new ObserverRegistry.Entry(new ObserverRegistry.Observer(client(2, calls)), new int[] {4}, new String[] {"t4"}));
        registry.observers.put("c", new ObserverRegistry.Entry(new ObserverRegistry.Observer(client(4, calls)), new int[] {2}, new String[] {"t2"}));
        registry.observers.put("d", new ObserverRegistry.Entry(new ObserverRegistry.Observer(stopped), new int[] {1}, new String[] {"t1"}));
        dispatcher(registry, 0).invoke(new HashSet<>(Arrays.asList(1, 2)));
        // Client 1 reports t1 and t2 but not its unchanged t4, client 4 reports t2, and clients 2
        // and 3 send nothing.
        assertEquals(Arrays.asList("1:[t1, t2]", "4:[t2]"), calls);
    }

    /** Renderer errors go to listener j when k is set, else to i. */
    @Test
    public void errorsGoToTheSelectedListener() {
        List<String> calls = new ArrayList<>();
        q0_2 router = new q0_2(true, e -> calls.add("i"), e -> calls.add("j"));
        dispatcher(router, 8).invoke(new d_2());
        // Clearing k between the two invokes sends the second error to the other listener.
        router.k = false;
        dispatcher(router, 8).invoke(new d_2());
        assertEquals(Arrays.asList("j", "i"), calls);
    }

    /** VAST visibility: the visible or hidden URLs are sent at the current position. */
    @Test
    public void visibilitySendsTheMatchingUrls() {
        List<Object> sent = new ArrayList<>();
        // The first lambda records each boolean it receives and the tracker's lambda records the
        // URLs, position and id, so each invoke adds two entries.
        h_2 renderer = new h_2((expected, value) -> sent.add(value),
                new h_2.Tracker(Collections.singletonList("shown"), Collections.singletonList("hidden"), (urls, error, position, id) -> sent.add(urls + "@" + position + "/" + id))) {
            @Override public void c(c_2 event) {}
        };
        // These fields supply the id and position that appear as "/ad" and "@7" in the tracked
        // strings.
        renderer.i = "ad";
        renderer.z = 7;
        dispatcher(renderer, 11).invoke(true);
        dispatcher(renderer, 11).invoke(false);
        assertEquals(Arrays.asList(true, "[shown]@7/ad", false, "[hidden]@7/ad"), sent);
    }

    /** Any other switch id hands the throwable to the error sink. */
    @Test
    public void otherIdsGoToTheErrorSink() {
        List<Throwable> seen = new ArrayList<>();
        RuntimeException error = new RuntimeException("x");
        // The method reference turns the list's add into the sink, so the sink records whatever it
        // receives.
        dispatcher((tasks.ErrorSink) seen::add, 14).invoke(error);
        // assertSame checks that the very same throwable instance arrives, not a wrapper or a
        // copy.
        assertSame(error, seen.get(0));
    }
}
