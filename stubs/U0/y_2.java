// Stand-in for androidx.core OnApplyWindowInsetsListener (obfuscated name).
package U0;

import android.view.View;

public interface y_2 {
    I0_2 c(View view, I0_2 insets);
}
