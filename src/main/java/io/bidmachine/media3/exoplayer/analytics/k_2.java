package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.media3.common.util.ListenerSet;

public final class k_2 implements ListenerSet.Event {

    public final int b;
    public final AnalyticsListener.EventTime c;
    public final int d;

    public k_2(AnalyticsListener.EventTime eventTime, int value, int kind) {
        this.b = kind;
        this.c = eventTime;
        this.d = value;
    }

    @Override
    public final void invoke(Object listener) {
        Object time = this.c;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        switch (this.b) {
            case 0:
                DefaultAnalyticsCollector.u((AnalyticsListener.EventTime) time, this.d, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.i0((AnalyticsListener.EventTime) time, this.d, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.E((AnalyticsListener.EventTime) time, this.d, analyticsListener);
                return;
            case 3:
                DefaultAnalyticsCollector.e0((AnalyticsListener.EventTime) time, this.d, analyticsListener);
                return;
            case 4:
                DefaultAnalyticsCollector.g((AnalyticsListener.EventTime) time, this.d, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.q0((AnalyticsListener.EventTime) time, this.d, analyticsListener);
                return;
        }
    }
}
