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
        Object evaluation = this.e;
        Object time = this.c;
        Object inputFormat = this.d;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        switch (this.b) {
            case 0:
                DefaultAnalyticsCollector.U((AnalyticsListener.EventTime) time, (Format) inputFormat, (DecoderReuseEvaluation) evaluation, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.m((AnalyticsListener.EventTime) time, (Format) inputFormat, (DecoderReuseEvaluation) evaluation, analyticsListener);
                return;
        }
    }
}
