// Stand-in for an InMobi internal (n0_2).
package com.inmobi.media;

import android.app.Activity;
import android.view.View;

public class n0_2 {
    public static void a(n0_2 t, Activity activity, long time, boolean flag, La key) {
    }

    public static void a(n0_2 t, View view, long time, boolean flag, La key) {
    }
}
