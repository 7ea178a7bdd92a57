// Stand-in for media3's AnalyticsListener (its EventTime type and one entry point for the forwarded events).
package io.bidmachine.media3.exoplayer.analytics;

public interface AnalyticsListener {
    class EventTime {
    }

    void onEvent(EventTime eventTime, Object... values);
}
