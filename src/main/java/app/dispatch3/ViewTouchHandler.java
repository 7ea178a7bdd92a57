/*
 * Touch listener with no target: the mode alone picks which static method gets the view and event,
 * Ua.a for 0, f7_2.a for 1, b_2.c for 2 and v1_2.E otherwise. Its boolean result is returned as
 * the consumed flag.
 */
package app.dispatch3;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.adview.b_2;
import com.applovin.impl.v1_2;
import com.inmobi.media.Ua;
import com.inmobi.media.f7_2;

// Handles touch events on views.
public final class ViewTouchHandler implements View.OnTouchListener {
    public final int mode;

    public ViewTouchHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                return Ua.a(view, motionEvent);
            case 1:
                return f7_2.a(view, motionEvent);
            case 2:
                return b_2.c(view, motionEvent);
            default:
                return v1_2.E(view, motionEvent);
        }
    }
}
