// Stand-in for an InMobi internal (u2_2).
package com.inmobi.media;

public class u2_2 {
    public static void c(String key, boolean flag, f5_2 callback) {
    }
}
