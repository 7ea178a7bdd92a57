// Stand-in for an InMobi internal (Q7_2).
package com.inmobi.media;

import android.view.ViewGroup;

public class Q7_2 {
    public static void a(Q7_2 t, int type, ViewGroup parent, ViewGroup pool, H7 factory) {
    }
}
