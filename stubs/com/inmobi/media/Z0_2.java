// Stand-in for an InMobi internal (Z0_2).
package com.inmobi.media;

import android.animation.ValueAnimator;
import android.view.View;

public class Z0_2 {
    public static void a(I7_2 t, View v, ValueAnimator animator) {
    }

    public static void b(I7_2 t, View v, ValueAnimator animator) {
    }
}
