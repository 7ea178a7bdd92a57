package stats;

import java.util.TimerTask;

/** Counts the time the app is in the foreground, every tick. */
public final class StatsTimerTask extends TimerTask {
    public final SessionStats stats;

    public StatsTimerTask(SessionStats stats) {
        this.stats = stats;
    }

    @Override
    public void run() {
        stats.tick();
    }
}
