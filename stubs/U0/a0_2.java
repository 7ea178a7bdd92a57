// Stand-in for androidx.core ViewCompat (obfuscated name); hands on to the platform view and the real compat classes.
package U0;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class a0_2 {
    public static I0_2 g(View view, I0_2 insets) {
        return new I0_2(WindowInsetsCompat.toWindowInsetsCompat(view.onApplyWindowInsets(insets.insets.toWindowInsets())));
    }

    public static I0_2 b(View view, I0_2 insets) {
        return new I0_2(WindowInsetsCompat.toWindowInsetsCompat(view.dispatchApplyWindowInsets(insets.insets.toWindowInsets())));
    }

    public static ViewAnimator a(View view) {
        return new ViewAnimator(ViewCompat.animate(view));
    }
}
