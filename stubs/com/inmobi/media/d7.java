// Stand-in for an InMobi internal (d7).
package com.inmobi.media;

public class d7 {
    public static void a(d7 t, f7_2 listener, boolean flag) {
    }
}
