/*
 * Runnable that calls a static X5 method on the stored instance: mode 0 calls a, mode 1 calls b,
 * and any other mode calls c.
 */
package app.dispatch3;

import com.inmobi.media.X5;

// Runs X5 action callbacks.
public final class X5ActionRunnable implements Runnable {
    public final int mode;
    public final X5 target;

    public X5ActionRunnable(X5 view, int mode) {
        this.mode = mode;
        this.target = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                X5.a(target);
                return;
            case 1:
                X5.b(target);
                return;
            default:
                X5.c(target);
                return;
        }
    }
}
