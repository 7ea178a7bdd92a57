// Stand-in for an InMobi internal (Ua).
package com.inmobi.media;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;

public class Ua {
    public static boolean a(View v, MotionEvent e) {
        return false;
    }

    public static void a(JsResult r, DialogInterface d, int which) {
    }

    public static void b(JsResult r, DialogInterface d, int which) {
    }

    public static void c(JsResult r, DialogInterface d, int which) {
    }

    public static void a(GeolocationPermissions.Callback c, String origin, DialogInterface d, int which) {
    }

    public static void b(GeolocationPermissions.Callback c, String origin, DialogInterface d, int which) {
    }
}
