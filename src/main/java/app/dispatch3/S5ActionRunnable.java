/*
 * Runnable that calls a static S5 method on the stored controller when run: mode 0 calls x, mode 1
 * calls A, and any other mode calls z.
 */
package app.dispatch3;

import com.inmobi.media.S5;

// Executes S5 actions.
public final class S5ActionRunnable implements Runnable {
    public final int mode;
    public final S5 target;

    public S5ActionRunnable(S5 controller, int mode) {
        this.mode = mode;
        this.target = controller;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                S5.x(target);
                return;
            case 1:
                S5.A(target);
                return;
            default:
                S5.z(target);
                return;
        }
    }
}
