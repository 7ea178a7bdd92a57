// Stand-in for androidx.core ViewPropertyAnimatorCompat (its obfuscated name is not in the files); hands on to the real class.
package U0;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

public final class ViewAnimator {
    public final ViewPropertyAnimatorCompat animator;

    public ViewAnimator(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }

    public ViewAnimator a(float alpha) {
        animator.alpha(alpha);
        return this;
    }

    public void b() {
        animator.cancel();
    }

    public ViewAnimator d(ViewPropertyAnimatorListener listener) {
        animator.setListener(listener);
        return this;
    }
}
