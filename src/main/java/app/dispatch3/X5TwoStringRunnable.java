package app.dispatch3;

import com.inmobi.media.X5;

// Runs X5 callbacks with two string args.
public final class X5TwoStringRunnable implements Runnable {
    public final int mode;
    public final X5 target;
    public final String firstText;
    public final String secondText;

    /**
     * The two strings keep their constructor order and are passed on in that order for every mode.
     */
    public X5TwoStringRunnable(X5 view, String first, String second, int mode) {
        this.mode = mode;
        this.target = view;
        this.firstText = first;
        this.secondText = second;
    }

    @Override
    public final void run() {
        // Modes 0 to 2 pick b, a and c, and any other value uses d.
        switch (mode) {
            case 0:
                X5.b(target, firstText, secondText);
                return;
            case 1:
                X5.a(target, firstText, secondText);
                return;
            case 2:
                X5.c(target, firstText, secondText);
                return;
            default:
                X5.d(target, firstText, secondText);
                return;
        }
    }
}
