// Stand-in for androidx.core WindowInsetsCompat (obfuscated name); hands on to the real class.
package U0;

import androidx.core.view.WindowInsetsCompat;

public final class I0_2 {
    public final WindowInsetsCompat insets;
    public final Impl a = new Impl();

    public I0_2(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public final class Impl {
        public boolean n() {
            return insets.isConsumed();
        }
    }

    public int b() {
        return insets.getSystemWindowInsetLeft();
    }

    public int d() {
        return insets.getSystemWindowInsetTop();
    }

    public int c() {
        return insets.getSystemWindowInsetRight();
    }

    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    public I0_2 f(int left, int top, int right, int bottom) {
        return new I0_2(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
