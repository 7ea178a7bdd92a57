// Stand-in for an AppLovin internal (EventServiceImpl).
package com.applovin.impl.sdk;

import java.util.Map;

public class EventServiceImpl {
    public static void a(EventServiceImpl t, String event, Map parameters, boolean flag) {
    }
}
