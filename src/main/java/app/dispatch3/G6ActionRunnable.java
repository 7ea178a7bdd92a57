/*
 * Runnable that calls a static g6_2 method with the stored instance: mode 0 runs g6_2.b, and every
 * other mode runs g6_2.a.
 */
package app.dispatch3;

import com.inmobi.media.g6_2;

// Runs G6 callbacks.
public final class G6ActionRunnable implements Runnable {
    public final int mode;
    public final g6_2 target;

    public G6ActionRunnable(g6_2 callbacks, int mode) {
        this.mode = mode;
        this.target = callbacks;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                g6_2.b(target);
                return;
            default:
                g6_2.a(target);
                return;
        }
    }
}
