// Stand-in for media3's AnalyticsListener (its EventTime type).
package io.bidmachine.media3.exoplayer.analytics;

public interface AnalyticsListener {
    class EventTime {
    }
}
