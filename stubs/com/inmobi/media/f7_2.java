// Stand-in for an InMobi internal (f7_2).
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public class f7_2 {
    public static boolean a(View v, MotionEvent e) {
        return false;
    }
}
