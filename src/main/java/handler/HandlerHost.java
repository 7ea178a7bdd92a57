package handler;

import android.os.Looper;
import android.os.Message;

/** The main-thread handler, and the background one that AppDelegate creates. */
public final class HandlerHost {
    public UiHandler handler = new UiHandler(Looper.getMainLooper(), 0);
    public UiHandler backgroundHandler;

    /** Runs at once on the main thread, else posts to it. */
    public void post(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public void sendMessage(int what, long delayMillis) {
        handler.sendMessageDelayed(Message.obtain(handler, what), delayMillis);
    }
}
