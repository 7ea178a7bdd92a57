// Stand-in for a Vungle internal (TpatSender).
package com.vungle.ads.internal.network;

public class TpatSender {
    public static void a(TpatSender t, TpatRequest request, String value, boolean failed) {
    }
}
