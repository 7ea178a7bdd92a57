// Stand-in for an AppLovin internal (adview.b_2).
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.view.View;

public class b_2 {
    public static boolean c(View v, MotionEvent e) {
        return false;
    }
}
