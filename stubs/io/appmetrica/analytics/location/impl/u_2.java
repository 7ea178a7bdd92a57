// Stand-in for AppMetrica internal (a location-manager lambda holder).
package io.appmetrica.analytics.location.impl;

public final class u_2 {
    public static Object a(u_2 holder, android.location.LocationManager manager) {
        return null;
    }
}
