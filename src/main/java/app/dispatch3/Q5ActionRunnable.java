/*
 * Runnable that invokes one of four static Q5_2 methods on the stored instance: mode 0 calls b, 1
 * calls e, 2 calls c, and any other value calls d, so the order does not follow the letters.
 */
package app.dispatch3;

import com.inmobi.media.Q5_2;

// Runs Q5_2 callbacks.
public final class Q5ActionRunnable implements Runnable {
    public final int mode;
    public final Q5_2 target;

    public Q5ActionRunnable(Q5_2 callbacks, int mode) {
        this.mode = mode;
        this.target = callbacks;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Q5_2.b(target);
                return;
            case 1:
                Q5_2.e(target);
                return;
            case 2:
                Q5_2.c(target);
                return;
            default:
                Q5_2.d(target);
                return;
        }
    }
}
