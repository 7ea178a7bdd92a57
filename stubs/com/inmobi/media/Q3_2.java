// Stand-in for an InMobi internal (Q3_2).
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public class Q3_2 {
    public static boolean a(Q3_2 t, View v, MotionEvent e) {
        return false;
    }

    public static boolean b(Q3_2 t, View v, MotionEvent e) {
        return false;
    }

    public static boolean c(Q3_2 t, View v, MotionEvent e) {
        return false;
    }

    public static boolean d(Q3_2 t, View v, MotionEvent e) {
        return false;
    }
}
