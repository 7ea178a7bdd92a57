// Stand-in for appcompat's ActionMode.Callback (obfuscated name).
package l;

import android.view.Menu;
import android.view.MenuItem;

public interface a_2 {
    boolean l(b_2 mode, m.l_2 menu);

    boolean h(b_2 mode, Menu menu);

    boolean d(b_2 mode, MenuItem item);

    void j(b_2 mode);
}
