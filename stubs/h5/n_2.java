// Stand-in for Firebase Crashlytics' controller (obfuscated name): its report sender and worker.
package h5;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Executor;

public class n_2 {
    public final ReportSender m;
    public final Workers e;

    public n_2(ReportSender m, Workers e) {
        this.m = m;
        this.e = e;
    }

    /** The controller's pending analytics work; the stand-in has none, so it is already done. */
    public static Task<Void> a(n_2 controller) {
        return Tasks.forResult(null);
    }

    public static class ReportSender {
        /** Sends the stored reports (for the session given, if any) on the executor; the stand-in has none to send. */
        public Task<Void> l(String sessionId, Executor executor) {
            return Tasks.forResult(null);
        }
    }

    public static class Workers {
        public final Executor a;

        public Workers(Executor a) {
            this.a = a;
        }
    }
}
