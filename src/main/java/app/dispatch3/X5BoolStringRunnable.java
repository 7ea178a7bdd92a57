/*
 * Runnable that passes the stored X5, boolean and string to a static X5 method in the order
 * instance, flag, text: mode 0 calls b and any other mode calls a.
 */
package app.dispatch3;

import com.inmobi.media.X5;

// Executes a X5 callback with a boolean and a string.
public final class X5BoolStringRunnable implements Runnable {
    public final int mode;
    public final X5 target;
    public final boolean flag;
    public final String text;

    public X5BoolStringRunnable(X5 view, boolean flag, String text, int mode) {
        this.mode = mode;
        this.target = view;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                X5.b(target, flag, text);
                return;
            default:
                X5.a(target, flag, text);
                return;
        }
    }
}
