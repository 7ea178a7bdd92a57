// Stand-in for appcompat's MenuBuilder (obfuscated name); extends the real class.
package m;

import android.content.Context;

public class l_2 extends androidx.appcompat.view.menu.MenuBuilder {
    public l_2(Context context) {
        super(context);
    }
}
