/*
 * Carries an event time and an Exception to each AnalyticsListener through a ListenerSet,
 * forwarding them to one of four DefaultAnalyticsCollector methods by kind.
 */
package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.media3.common.util.ListenerSet;

public final class m_2 implements ListenerSet.Event {

    public final int b;
    public final AnalyticsListener.EventTime c;
    public final Exception d;

    public m_2(AnalyticsListener.EventTime eventTime, Exception exc, int kind) {
        this.b = kind;
        this.c = eventTime;
        this.d = exc;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // Kinds 0, 1 and 2 use h, C and I; any other kind uses d. The exception is passed on as
        // stored, with no checks.
        switch (this.b) {
            case 0:
                DefaultAnalyticsCollector.h(this.c, this.d, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.C(this.c, this.d, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.I(this.c, this.d, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.d(this.c, this.d, analyticsListener);
                return;
        }
    }
}
