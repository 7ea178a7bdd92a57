package app.ads;

/**
 * The hook AppDelegate runs when the app returns to the foreground (see ActivityLifecycleObserver).
 */
public interface ForegroundListener {
    void execute();
}
