// Stand-in for WorkManager's ConstraintTrackingWorker (the members its delegation step reads).
package androidx.work.impl.workers;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

public class ConstraintTrackingWorker {
    public final Settable e = new Settable();
    public Data inputData = new Data();
    public ConstraintTrackingWorker f;
    public Factory workerFactory;
    public Context applicationContext;
    public Object b;
    public UUID id = UUID.randomUUID();
    public Executor backgroundExecutor;
    public final Object c = new Object();
    public boolean d;

    public Future startWork() {
        return new Future();
    }

    /** The worker's result future. */
    public static class Settable {
        public Object b;

        public void i(Object value) {
            b = value;
        }

        /** Adopts the delegate's future as this one's outcome. */
        public void k(S4.u_2 future) {
            b = future;
        }
    }

    /** The worker's input data. */
    public static class Data {
        public final java.util.Map<String, String> values = new java.util.HashMap<>();

        public String b(String key) {
            return values.get(key);
        }
    }

    public interface Factory {
        ConstraintTrackingWorker a(Context context, String className, Object parameters);
    }

    /** The delegate's future: listeners run when it is added, as the work is already done. */
    public static class Future implements S4.u_2 {
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }
    }
}
