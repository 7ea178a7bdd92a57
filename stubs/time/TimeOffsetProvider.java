// Stand-in for ThinkingData's time-calibration interface.
package time;

public interface TimeOffsetProvider {
    Double getOffsetHours();

    String formatTimestamp();
}
