/*
 * Defers an event time and a string to each AnalyticsListener, passing both to
 * DefaultAnalyticsCollector.s for kind 0 and to w otherwise.
 */
package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.media3.common.util.ListenerSet;

public final class l_2 implements ListenerSet.Event {

    public final int b;

    public final AnalyticsListener.EventTime c;
    public final String d;

    public l_2(AnalyticsListener.EventTime eventTime, String str, int kind) {
        this.b = kind;
        this.c = eventTime;
        this.d = str;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // Only kind 0 is matched explicitly; any other kind takes the w route, and the string is
        // passed on as given.
        switch (this.b) {
            case 0:
                DefaultAnalyticsCollector.s(this.c, this.d, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.w(this.c, this.d, analyticsListener);
                return;
        }
    }
}
