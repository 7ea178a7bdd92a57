// Stand-in for an InMobi internal (Q5_2).
package com.inmobi.media;

public class Q5_2 {
    public static void b(Q5_2 t) {
    }

    public static void c(Q5_2 t) {
    }

    public static void d(Q5_2 t) {
    }

    public static void e(Q5_2 t) {
    }
}
