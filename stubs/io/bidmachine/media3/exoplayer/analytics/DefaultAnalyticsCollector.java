// Stand-in for media3's DefaultAnalyticsCollector (the static event steps called by the merged listener).
package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.media3.common.*;

import java.util.List;

public class DefaultAnalyticsCollector {
    public static void c0(DefaultAnalyticsCollector collector, Player player, AnalyticsListener listener, FlagSet flags) {
    }

    public static void F(AnalyticsListener.EventTime time, VideoSize value, AnalyticsListener listener) {
    }

    public static void h0(AnalyticsListener.EventTime time, List value, AnalyticsListener listener) {
    }

    public static void D(AnalyticsListener.EventTime time, PlaybackParameters value, AnalyticsListener listener) {
    }

    public static void o(AnalyticsListener.EventTime time, Tracks value, AnalyticsListener listener) {
    }

    public static void Y(AnalyticsListener.EventTime time, DeviceInfo value, AnalyticsListener listener) {
    }

    public static void R(AnalyticsListener.EventTime time, Metadata value, AnalyticsListener listener) {
    }

    public static void q(AnalyticsListener.EventTime time, TrackSelectionParameters value, AnalyticsListener listener) {
    }

    public static void z(AnalyticsListener.EventTime time, AudioAttributes value, AnalyticsListener listener) {
    }
}
