/*
 * Runnable that hands the stored X5 and string to a static X5 method: mode 0 calls a and any other
 * mode calls b.
 */
package app.dispatch3;

import com.inmobi.media.X5;

// Passes a string to X5.
public final class X5StringRunnable implements Runnable {
    public final int mode;
    public final X5 target;
    public final String text;

    public X5StringRunnable(X5 view, String value, int mode) {
        this.mode = mode;
        this.target = view;
        this.text = value;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                X5.a(target, text);
                return;
            default:
                X5.b(target, text);
                return;
        }
    }
}
