/*
 * Delivers a DecoderCounters object and its event time to each AnalyticsListener through one of
 * four DefaultAnalyticsCollector methods, chosen by kind.
 */
package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.DecoderCounters;

public final class j implements ListenerSet.Event {

    /**
     * Route selector set at construction; all fields are final, so an instance always dispatches
     * to the same method.
     */
    public final int b;
    public final AnalyticsListener.EventTime c;
    public final DecoderCounters d;

    public j(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int kind) {
        this.b = kind;
        this.c = eventTime;
        this.d = decoderCounters;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // Kinds 0, 1 and 2 go to f, r0 and n0 in that order; any other value, negative ones
        // included, goes to b0.
        switch (this.b) {
            case 0:
                DefaultAnalyticsCollector.f(this.c, this.d, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.r0(this.c, this.d, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.n0(this.c, this.d, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.b0(this.c, this.d, analyticsListener);
                return;
        }
    }
}
