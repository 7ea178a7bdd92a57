/*
 * Defers one analytics event holding an event time, an int and a long until a ListenerSet invokes
 * it for each AnalyticsListener.
 */
package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.media3.common.util.ListenerSet;

public final class d_2 implements ListenerSet.Event {

    public final int b;
    public final AnalyticsListener.EventTime c;
    public final int d;
    public final long e;

    /**
     * The order of the arguments picks the kind: (eventTime, int, long) sets kind 1, which invoke
     * routes to L.
     */
    public d_2(AnalyticsListener.EventTime eventTime, int index, long positionMs) {
        this.b = 1;
        this.c = eventTime;
        this.d = index;
        this.e = positionMs;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        switch (this.b) {
            case 0:
                DefaultAnalyticsCollector.B(this.c, this.d, this.e, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.L(this.c, this.d, this.e, analyticsListener);
                return;
        }
    }

    /**
     * The order (eventTime, long, int) sets kind 0, which invoke routes to B; both constructors
     * fill the same fields, so only b tells the two apart.
     */
    public d_2(AnalyticsListener.EventTime eventTime, long positionMs, int index) {
        this.b = 0;
        this.c = eventTime;
        this.e = positionMs;
        this.d = index;
    }
}
