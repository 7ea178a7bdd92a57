// Stand-in for appcompat's action-mode fade listener (obfuscated name): kind 2 hides the mode view at the end.
package androidx.appcompat.app;

import android.view.View;
import androidx.core.view.ViewPropertyAnimatorListener;

public final class t_2 implements ViewPropertyAnimatorListener {
    private final Object target;
    private final int kind;

    public t_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        if (kind == 2) {
            B_2 host = (B_2) ((app.bridge.DelegatingCallbacks) target).state;
            host.w.setVisibility(View.GONE);
            host.z = null;
        }
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
