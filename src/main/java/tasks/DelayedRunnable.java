package tasks;

import utils.AnalyticsUtil;

/** Kind 16: loads the app information in the background shortly after start. */
public final class DelayedRunnable implements Runnable {
    public final int kind;

    public DelayedRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        AnalyticsUtil.loadAppInfo();
        AnalyticsUtil.loadVersionCode();
    }
}
