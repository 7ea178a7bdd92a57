package threads;

import android.os.HandlerThread;

public final class ThreadUtils {
    public static HandlerThread newHandlerThread(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return thread;
    }

    /** Runs a module's task: a Runnable is run on the calling thread, anything else is ignored. */
    public static void runTask(Object task) {
        if (task instanceof Runnable) {
            ((Runnable) task).run();
        }
    }

    /** Hands an "Empty" channel payload on; it carries nothing to act on. */
    public static void handlePayload(Object payload) {
    }
}
