/*
 * Holds an event time, an int and a boolean, and hands them to one of three
 * DefaultAnalyticsCollector methods when a ListenerSet invokes it for each AnalyticsListener.
 */
package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.media3.common.util.ListenerSet;

public final class i_2 implements ListenerSet.Event {

    public final int b;
    public final AnalyticsListener.EventTime c;
    public final boolean d;
    public final int e;

    /**
     * The three-argument form always uses kind 0, which invoke routes to f0.
     */
    public i_2(AnalyticsListener.EventTime eventTime, int value, boolean flag) {
        this.b = 0;
        this.c = eventTime;
        this.e = value;
        this.d = flag;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // Kind 1 goes to b, and any kind other than 0 and 1 goes to J; the int and boolean are
        // passed in the same order on every route.
        switch (this.b) {
            case 0:
                DefaultAnalyticsCollector.f0(this.c, this.e, this.d, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.b(this.c, this.e, this.d, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.J(this.c, this.e, this.d, analyticsListener);
                return;
        }
    }

    /**
     * This form takes the kind explicitly, so it can reach all three routes, not only kind 0.
     */
    public i_2(AnalyticsListener.EventTime eventTime, boolean flag, int value, int kind) {
        this.b = kind;
        this.c = eventTime;
        this.d = flag;
        this.e = value;
    }
}
