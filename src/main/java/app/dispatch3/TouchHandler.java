/*
 * Touch listener that forwards each event and its view to one of four static Q3_2 methods picked
 * by mode: 0 to a, 1 to c, 2 to b and others to d. It returns that method's result, which Android
 * reads as whether the touch was consumed.
 */
package app.dispatch3;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.Q3_2;

// Handles touch events for Q3_2.
public final class TouchHandler implements View.OnTouchListener {
    public final int mode;
    public final Q3_2 target;

    public TouchHandler(Q3_2 specialTouch, int mode) {
        this.mode = mode;
        this.target = specialTouch;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                return Q3_2.a(target, view, motionEvent);
            case 1:
                return Q3_2.c(target, view, motionEvent);
            case 2:
                return Q3_2.b(target, view, motionEvent);
            default:
                return Q3_2.d(target, view, motionEvent);
        }
    }
}
