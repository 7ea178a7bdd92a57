/*
 * Runnable that passes a stored n0_2 target, a KeyEvent.Callback, a long value, a flag and an La
 * to one of two n0_2.a overloads. Both Activity and View implement KeyEvent.Callback, which lets
 * one field hold either; the mode says which cast to apply.
 */
package app.dispatch3;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.La;

// Passes an Activity or a View to n0_2.
public final class KeyEventRunnable implements Runnable {
    public final int mode;
    public final com.inmobi.media.n0_2 target;
    public final KeyEvent.Callback callback;
    public final long timestamp;
    public final boolean flag;
    public final La extra;

    public KeyEventRunnable(com.inmobi.media.n0_2 target, KeyEvent.Callback callback, long value, boolean flag, La key, int mode) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
        this.timestamp = value;
        this.flag = flag;
        this.extra = key;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Activity currentActivity = (Activity) this.callback;
                com.inmobi.media.n0_2.a(this.target, currentActivity, this.timestamp, this.flag, this.extra);
                return;
            }
            default: {
                // Any mode other than 0 takes this branch, so the callback must then be a View or
                // the cast throws.
                View currentView = (View) this.callback;
                com.inmobi.media.n0_2.a(target, currentView, this.timestamp, this.flag, this.extra);
                return;
            }
        }
    }
}
