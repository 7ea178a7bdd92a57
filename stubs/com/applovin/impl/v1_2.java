// Stand-in for an AppLovin internal (v1_2).
package com.applovin.impl;

import android.view.MotionEvent;
import android.view.View;

public class v1_2 {
    public static boolean E(View v, MotionEvent e) {
        return false;
    }
}
