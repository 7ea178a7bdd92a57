/*
 * Static debug and warn helpers that forward to one logger held on the singleton instance. Until
 * that logger field is set, both calls do nothing.
 */
package ads.logging;

import com.fyber.inneractive.sdk.ignite.k_2;

public final class AdLogger {
    public static final AdLogger instance = new AdLogger();
    public k_2 logger;

    public static void debug(String message, Object... args) {
        k_2 current = AdLogger.instance.logger;
        if (current != null) {
            current.d(message, args);
        }
    }

    public static void warn(String message, Object... args) {
        k_2 current = AdLogger.instance.logger;
        if (current != null) {
            current.w(message, args);
        }
    }

}
