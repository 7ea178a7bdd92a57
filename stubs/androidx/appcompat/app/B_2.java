// Stand-in for appcompat's AppCompatDelegateImpl (obfuscated name): the action-mode fields only.
package androidx.appcompat.app;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

public class B_2 {
    public View B;
    public PopupWindow x;
    public Runnable y;
    public Window m;
    public View w;
    public U0.ViewAnimator z;
    public AppCompatCallback o;
    public l.b_2 v;

    /** Called once the action mode has ended; nothing to update in the stand-in. */
    public void J() {
    }
}
