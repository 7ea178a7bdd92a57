/*
 * Forwards every ValueAnimator frame to a static handler chosen by mode, along with the stored
 * target, the view and the animator. Mode 0 goes to Z0_2.a and mode 1 goes to Z0_2.b.
 */
package app.dispatch3;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.app.J_2;

import com.inmobi.media.I7_2;
import com.inmobi.media.Z0_2;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;
    public final View view;

    public AnimatorUpdateHandler(View view, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (mode) {
            case 0:
                Z0_2.a((I7_2) target, view, animator);
                return;
            case 1:
                Z0_2.b((I7_2) target, view, animator);
                return;
            default:
                // Any mode other than 0 or 1 lands here. The target must pass both casts or a
                // ClassCastException is thrown, and the view and animator go unused.
                J_2 dialog = (J_2) (U0.n0_2) target;
                dialog.b();
                return;
        }
    }
}
