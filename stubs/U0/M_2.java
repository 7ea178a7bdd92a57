// Stand-in for androidx.core ViewCompat's insets request (obfuscated name); hands on to the real class.
package U0;

import android.view.View;
import androidx.core.view.ViewCompat;

public final class M_2 {
    public static void c(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
