// Stand-in for an InMobi internal (A8_2).
package com.inmobi.media;

public class A8_2 {
    public static void a(C8_2 controller, boolean flag, A8_2 listener, L8_2 media) {
    }
}
