// Stand-in for an InMobi internal (C1).
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class C1 {
    public static void a(C1 t, AdMetaInfo info) {
    }

    public static void b(C1 t, AdMetaInfo info) {
    }
}
