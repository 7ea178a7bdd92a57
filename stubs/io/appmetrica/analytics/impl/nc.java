// Stand-in for an AppMetrica internal (nc).
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.locationapi.internal.LocationControllerObserver;

public class nc {
    public static void a(nc t, LocationControllerObserver observer, boolean flag) {
    }
}
