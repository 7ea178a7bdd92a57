/*
 * Exercises DelegatingCallbacks through its constructor shapes. Each test builds one instance and
 * drives the behaviour that shape selects: a flow transform, a serializer cache keyed by class and
 * type arguments, ViewPager inset merging, a Moloco show-listener bridge, a Crashlytics settings
 * continuation, a Play Core completion listener, a file lock and an extension loader. The tests
 * share no state. Calls and counts go into local lists or one-element arrays so that lambdas and
 * anonymous classes can change them, and Robolectric supplies the Android context and window-inset
 * classes.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.moloco.sdk.internal.publisher.q0_2;
import com.moloco.sdk.internal.t_2;
import com.moloco.sdk.publisher.MolocoAd;

import java.io.File;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DelegatingCallbacksTest {

    /** Flow transform: the action sees each upstream value before the collector gets it. */
    @Test
    public void collectRunsTheActionOnEachValue() throws Exception {
        // One list takes both the action entries and the emit entries, so the assertion checks how
        // the two interleave and not only that each ran.
        List<Object> calls = new ArrayList<>();
        // Upstream emits 1 and then 2 through the A9 collector overload; the kotlinx FlowCollector
        // overload throws, so the test fails if the transform ever collects through that path.
        A9.m_2<Object> upstream = new A9.m_2<Object>() {
            @Override public Object collect(A9.n_2<Object> c, kotlin.coroutines.Continuation<? super Unit> k) {
                c.emit(1, k);
                c.emit(2, k);
                return Unit.INSTANCE;
            }
            @Override public Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> c, kotlin.coroutines.Continuation<? super Unit> k) {
                throw new AssertionError();
            }
        };
        n9.p_2<Object, Object, Object> action = (value, k) -> { calls.add("action" + value); return Unit.INSTANCE; };
        A9.n_2<Object> collector = new A9.n_2<Object>() {
            @Override public Object emit(Object value, kotlin.coroutines.Continuation<? super Unit> k) { calls.add("emit" + value); return Unit.INSTANCE; }
        };
        DelegatingCallbacks flow = new DelegatingCallbacks(upstream, action);
        // runBlocking drives collect to completion on the test thread, so every emission is
        // recorded before the assertion runs.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> flow.collect(collector, k));
        // Action and emit alternate per value (action1, emit1, action2, emit2), so the action runs
        // just before each value is handed on, not in one batch up front.
        assertEquals(Arrays.asList("action1", "emit1", "action2", "emit2"), calls);
    }

    /** Serializer cache: the factory runs once per class and type arguments. */
    @Test
    public void serializerFactoryRunsOncePerTypeArguments() throws Exception {
        int[] made = {0};
        // The cast selects the constructor that takes a two-argument n9.p_2 factory. The factory
        // returns null because only the call count is checked.
        DelegatingCallbacks cache = new DelegatingCallbacks((n9.p_2<Object, Object, Object>) (kc, types) -> { made[0]++; return null; });
        ArrayList<KType> args = new ArrayList<>(Arrays.asList(Reflection.typeOf(String.class)));
        @SuppressWarnings({"unchecked", "rawtypes"})
        kotlin.reflect.KClass<Object> kc = (kotlin.reflect.KClass) JvmClassMappingKt.getKotlinClass(List.class);
        // b returns a Result, so Kotlin gives it a mangled JVM name.
        java.lang.reflect.Method b = DelegatingCallbacks.class.getMethod("b-gIAlu-s", kotlin.reflect.KClass.class, ArrayList.class);
        // The first lookup for List with a String argument runs the factory, bringing the count to
        // 1.
        b.invoke(cache, kc, args);
        // A fresh ArrayList with equal contents hits the cache, so entries match by equal type
        // arguments and not by list identity.
        b.invoke(cache, kc, new ArrayList<>(args));
        assertEquals(1, made[0]);
        // An Integer argument is a new key, so the factory runs a second time.
        b.invoke(cache, kc, new ArrayList<>(Arrays.asList(Reflection.typeOf(Integer.class))));
        assertEquals(2, made[0]);
    }

    /** ViewPager insets: each side ends at the minimum over the pager and its children. */
    @Test
    public void insetsTakeTheMinimumOverChildren() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        ViewPager pager = new ViewPager(context);
        View child = new View(context) {
            @Override public WindowInsets onApplyWindowInsets(WindowInsets in) {
                // Every side this child returns is at or below the pager's incoming insets (0
                // under 24, 2 under 5), so the minimum per side equals the child's values.
                return in.replaceSystemWindowInsets(0, 10, 6, 2);
            }
        };
        pager.addView(new View(context));
        pager.addView(child);
        // Incoming system-window insets are 24, 10, 6, 5 for left, top, right and bottom.
        WindowInsetsCompat in = WindowInsetsCompat.toWindowInsetsCompat(
                new WindowInsets.Builder().setSystemWindowInsets(Insets.of(24, 10, 6, 5)).build());
        Rect rect = new Rect();
        // c is called with an unrelated view and the wrapped insets, and it fills rect as a side
        // effect. Per side: min(24,0)=0, min(10,10)=10, min(6,6)=6, min(5,2)=2.
        U0.I0_2 out = new DelegatingCallbacks(rect, pager).c(new View(context), new U0.I0_2(in));
        assertEquals(new Rect(0, 10, 6, 2), rect);
        // The returned value is expected to give the same 0 and 2 as the rect's left and bottom.
        assertEquals(0, out.b());
        assertEquals(2, out.a());
    }

    /** Moloco show-listener bridge: calls go on to the target in state. */
    @Test
    public void molocoCallsAreForwarded() {
        List<String> calls = new ArrayList<>();
        q0_2 target = new q0_2() {
            @Override public void a(t_2 e) { calls.add("error"); }
            @Override public void onAdHidden(MolocoAd ad) { calls.add("hidden"); }
            @Override public void onAdClicked(MolocoAd ad) { calls.add("clicked"); }
            @Override public void onAdShowSuccess(MolocoAd ad) { calls.add("shown"); }
        };
        // The first argument is null; only the target is needed for forwarding.
        DelegatingCallbacks bridge = new DelegatingCallbacks(null, target);
        bridge.onAdShowSuccess(new MolocoAd());
        bridge.onAdClicked(new MolocoAd());
        bridge.a(new t_2());
        bridge.onAdHidden(new MolocoAd());
        // Each call reaches the target once and in the same order, including the error routed
        // through a.
        assertEquals(Arrays.asList("shown", "clicked", "error", "hidden"), calls);
    }

    /** Crashlytics: no settings sends nothing; with settings the reports go out with the session id on the worker. */
    @Test
    public void crashTimeReportsFollowTheSettings() throws Exception {
        List<Object> sent = new ArrayList<>();
        // The executor runs tasks inline, so any send happens before then returns.
        Executor worker = Runnable::run;
        h5.n_2 controller = new h5.n_2(new h5.n_2.ReportSender() {
            @Override public Task<Void> l(String sessionId, Executor executor) { sent.add(sessionId); sent.add(executor); return Tasks.forResult(null); }
        }, new h5.n_2.Workers(worker));
        // A null settings argument yields an already completed task and sends nothing.
        assertTrue(new DelegatingCallbacks("s1", new h5.l_2(controller, true)).then(null).isComplete());
        assertTrue(sent.isEmpty());
        // With settings and a true flag, the reports go out with session "s1" on the worker.
        assertTrue(new DelegatingCallbacks("s1", new h5.l_2(controller, true)).then(new p5.b_2()).isComplete());
        // With a false flag, the send still happens on the worker, but the session id it passes is
        // null.
        new DelegatingCallbacks("s2", new h5.l_2(controller, false)).then(new p5.b_2());
        assertEquals(Arrays.asList("s1", worker, null, worker), sent);
    }

    /** Play Core: a completed task's completion source leaves the pending set. */
    @Test
    public void completedTaskLeavesThePendingSet() {
        J4.h_2 holder = new J4.h_2();
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        holder.e.add(source);
        // onComplete on a finished task must remove this source from holder.e.
        new DelegatingCallbacks(holder, source).onComplete(Tasks.forResult(null));
        assertTrue(holder.e.isEmpty());
    }

    /** FileLock: parent folders are made, the channel is held, a second call keeps it. */
    @Test
    public void lockFileHoldsTheChannel() throws Exception {
        File dir = Files.createTempDirectory("lock").toFile();
        // The parent folders a/b do not exist yet; lockFile has to create them before it opens the
        // channel.
        DelegatingCallbacks lock = new DelegatingCallbacks(new File(dir, "a/b/db.lck").getPath(), null);
        lock.lockFile();
        FileChannel channel = (FileChannel) lock.state;
        assertTrue(channel.isOpen());
        // A second lockFile call keeps the same channel in state and does not open another.
        lock.lockFile();
        assertSame(channel, lock.state);
        assertTrue(new File(dir, "a/b/db.lck").exists());
        // The channel is closed at the end so the temporary file is not left held.
        channel.close();
    }

    /**
     * A minimal Q3.k_2 that keeps its constructor argument, so the test can see which argument
     * reached the constructor.
     */
    public static class Ext implements Q3.k_2 {
        public final String name;
        public Ext(String name) { this.name = name; }
    }

    /** ExtensionLoader: builds the extractor when present, and stops looking once the class is missing. */
    @Test
    public void extensionLoaderStopsAfterMissingClass() {
        // The supplier hands back the String constructor, and createExtractor passes "x" to it.
        assertEquals("x", ((Ext) new DelegatingCallbacks(() -> Ext.class.getConstructor(String.class)).createExtractor("x")).name);
        int[] lookups = {0};
        // The supplier counts each lookup and then fails with ClassNotFoundException.
        DelegatingCallbacks missing = new DelegatingCallbacks(() -> { lookups[0]++; throw new ClassNotFoundException("ext"); });
        assertNull(missing.createExtractor());
        assertNull(missing.createExtractor());
        // Both createExtractor calls return null, yet the lookup ran only once, so the missing
        // class is remembered after the first failure.
        assertEquals(1, lookups[0]);
    }
}
