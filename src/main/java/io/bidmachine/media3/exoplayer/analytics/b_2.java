/*
 * Wraps one analytics event carrying an event time, a Format and a DecoderReuseEvaluation, so that
 * a ListenerSet can later deliver it to each AnalyticsListener.
 */
package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;

public final class b_2 implements ListenerSet.Event {

    public final int b;
    public final AnalyticsListener.EventTime c;
    public final Format d;
    public final DecoderReuseEvaluation e;

    public b_2(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation reuseEvaluation, int kind) {
        this.b = kind;
        this.c = eventTime;
        this.d = format;
        this.e = reuseEvaluation;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // Kind 0 goes to DefaultAnalyticsCollector.U, and every other kind goes to m, with the
        // same three values plus the listener.
        switch (this.b) {
            case 0:
                DefaultAnalyticsCollector.U(this.c, this.d, this.e, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.m(this.c, this.d, this.e, analyticsListener);
                return;
        }
    }
}
