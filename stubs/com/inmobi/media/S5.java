// Stand-in for an InMobi internal (S5).
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class S5 {
    public static void x(S5 t) {
    }

    public static void A(S5 t) {
    }

    public static void z(S5 t) {
    }

    public static void y(S5 t, AdMetaInfo info) {
    }

    public static void B(S5 t, AdMetaInfo info) {
    }
}
