// Stand-in for an InMobi internal (d8_2).
package com.inmobi.media;

import java.lang.ref.WeakReference;

public class d8_2 {
    public static void a(WeakReference ref) {
    }

    public static void b(WeakReference ref) {
    }
}
