/*
 * Passes an event time and one int value to each AnalyticsListener when a ListenerSet invokes it,
 * picking one of six DefaultAnalyticsCollector methods by kind.
 */
package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.media3.common.util.ListenerSet;

public final class k_2 implements ListenerSet.Event {

    public final int b;
    public final AnalyticsListener.EventTime c;
    /**
     * Passed unchanged as the int argument of the chosen method; its meaning depends on which
     * method the kind selects.
     */
    public final int d;

    public k_2(AnalyticsListener.EventTime eventTime, int value, int kind) {
        this.b = kind;
        this.c = eventTime;
        this.d = value;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // Kinds 0 to 4 map to u, i0, E, e0 and g in that order. Any other kind, 5 included, falls
        // to q0, so an out-of-range kind still dispatches instead of failing.
        switch (this.b) {
            case 0:
                DefaultAnalyticsCollector.u(this.c, this.d, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.i0(this.c, this.d, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.E(this.c, this.d, analyticsListener);
                return;
            case 3:
                DefaultAnalyticsCollector.e0(this.c, this.d, analyticsListener);
                return;
            case 4:
                DefaultAnalyticsCollector.g(this.c, this.d, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.q0(this.c, this.d, analyticsListener);
                return;
        }
    }
}
