// Stand-in for an InMobi internal (n2_2).
package com.inmobi.media;

import android.os.Handler;
import android.webkit.WebView;

public class n2_2 {
    public static void a(n2_2 t, i2_2 vast, Handler handler, o2_2 vpaid, WebView webView) {
    }
}
