// Stand-in for media3's DefaultAnalyticsCollector (the static event steps called by the merged listener and the event lambdas; each hands its values to the listener).
package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.media3.common.*;
import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;

import java.util.List;

/**
 * Every forwarder passes its values to one catch-all onEvent, whereas media3 calls the matching
 * typed AnalyticsListener callback. c0 does nothing here, whereas media3 passes the player, the
 * flags and its stored event times to the listener's onEvents.
 */
public class DefaultAnalyticsCollector {
    public static void c0(DefaultAnalyticsCollector collector, Player player, AnalyticsListener listener, FlagSet flags) {
    }

    public static void F(AnalyticsListener.EventTime time, VideoSize value, AnalyticsListener listener) {
        listener.onEvent(time, value);
    }

    public static void h0(AnalyticsListener.EventTime time, List value, AnalyticsListener listener) {
        listener.onEvent(time, value);
    }

    public static void D(AnalyticsListener.EventTime time, PlaybackParameters value, AnalyticsListener listener) {
        listener.onEvent(time, value);
    }

    public static void o(AnalyticsListener.EventTime time, Tracks value, AnalyticsListener listener) {
        listener.onEvent(time, value);
    }

    public static void Y(AnalyticsListener.EventTime time, DeviceInfo value, AnalyticsListener listener) {
        listener.onEvent(time, value);
    }

    public static void R(AnalyticsListener.EventTime time, Metadata value, AnalyticsListener listener) {
        listener.onEvent(time, value);
    }

    public static void q(AnalyticsListener.EventTime time, TrackSelectionParameters value, AnalyticsListener listener) {
        listener.onEvent(time, value);
    }

    public static void z(AnalyticsListener.EventTime time, AudioAttributes value, AnalyticsListener listener) {
        listener.onEvent(time, value);
    }

    public static void U(AnalyticsListener.EventTime time, Format format, DecoderReuseEvaluation evaluation, AnalyticsListener listener) {
        listener.onEvent(time, format, evaluation);
    }

    public static void m(AnalyticsListener.EventTime time, Format format, DecoderReuseEvaluation evaluation, AnalyticsListener listener) {
        listener.onEvent(time, format, evaluation);
    }

    public static void B(AnalyticsListener.EventTime time, int index, long positionMs, AnalyticsListener listener) {
        listener.onEvent(time, index, positionMs);
    }

    public static void L(AnalyticsListener.EventTime time, int index, long positionMs, AnalyticsListener listener) {
        listener.onEvent(time, index, positionMs);
    }

    public static void f0(AnalyticsListener.EventTime time, int value, boolean flag, AnalyticsListener listener) {
        listener.onEvent(time, value, flag);
    }

    public static void b(AnalyticsListener.EventTime time, int value, boolean flag, AnalyticsListener listener) {
        listener.onEvent(time, value, flag);
    }

    public static void J(AnalyticsListener.EventTime time, int value, boolean flag, AnalyticsListener listener) {
        listener.onEvent(time, value, flag);
    }

    public static void f(AnalyticsListener.EventTime time, DecoderCounters counters, AnalyticsListener listener) {
        listener.onEvent(time, counters);
    }

    public static void r0(AnalyticsListener.EventTime time, DecoderCounters counters, AnalyticsListener listener) {
        listener.onEvent(time, counters);
    }

    public static void n0(AnalyticsListener.EventTime time, DecoderCounters counters, AnalyticsListener listener) {
        listener.onEvent(time, counters);
    }

    public static void b0(AnalyticsListener.EventTime time, DecoderCounters counters, AnalyticsListener listener) {
        listener.onEvent(time, counters);
    }

    public static void u(AnalyticsListener.EventTime time, int value, AnalyticsListener listener) {
        listener.onEvent(time, value);
    }

    public static void i0(AnalyticsListener.EventTime time, int value, AnalyticsListener listener) {
        listener.onEvent(time, value);
    }

    public static void E(AnalyticsListener.EventTime time, int value, AnalyticsListener listener) {
        listener.onEvent(time, value);
    }

    public static void e0(AnalyticsListener.EventTime time, int value, AnalyticsListener listener) {
        listener.onEvent(time, value);
    }

    public static void g(AnalyticsListener.EventTime time, int value, AnalyticsListener listener) {
        listener.onEvent(time, value);
    }

    public static void q0(AnalyticsListener.EventTime time, int value, AnalyticsListener listener) {
        listener.onEvent(time, value);
    }

    public static void s(AnalyticsListener.EventTime time, String value, AnalyticsListener listener) {
        listener.onEvent(time, value);
    }

    public static void w(AnalyticsListener.EventTime time, String value, AnalyticsListener listener) {
        listener.onEvent(time, value);
    }

    public static void h(AnalyticsListener.EventTime time, Exception error, AnalyticsListener listener) {
        listener.onEvent(time, error);
    }

    public static void C(AnalyticsListener.EventTime time, Exception error, AnalyticsListener listener) {
        listener.onEvent(time, error);
    }

    public static void I(AnalyticsListener.EventTime time, Exception error, AnalyticsListener listener) {
        listener.onEvent(time, error);
    }

    public static void d(AnalyticsListener.EventTime time, Exception error, AnalyticsListener listener) {
        listener.onEvent(time, error);
    }
}
