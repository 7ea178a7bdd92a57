/*
 * Runnable that calls a static Ya method on the stored instance: mode 0 calls c, mode 1 calls a,
 * and any other value calls b.
 */
package app.dispatch3;

import com.inmobi.media.Ya;

// Executes Ya actions.
public final class YaActionRunnable implements Runnable {
    public final int mode;
    public final Ya target;

    public YaActionRunnable(Ya view, int mode) {
        this.mode = mode;
        this.target = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Ya.c(target);
                return;
            case 1:
                Ya.a(target);
                return;
            default:
                Ya.b(target);
                return;
        }
    }
}
