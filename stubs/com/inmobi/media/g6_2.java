// Stand-in for an InMobi internal (g6_2).
package com.inmobi.media;

public class g6_2 {
    public static void a(g6_2 t) {
    }

    public static void b(g6_2 t) {
    }
}
