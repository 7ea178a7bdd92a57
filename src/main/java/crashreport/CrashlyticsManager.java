/*
 * Turns dispatcher events into Crashlytics reports: a thrown object is recorded as is, a message
 * string is wrapped in a new Exception, and a log action becomes a Crashlytics log line, chosen by
 * the event's action name.
 */
package crashreport;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nf.adapter.AdapterBase;
import com.nf.event.NFEvent;
import com.nf.util.debug.NFDebug;

import logging.NFEventHandler;

/** Crashlytics on the FBCrashlytics channel; started by CallbackDispatchRunnable kind 14. */
public final class CrashlyticsManager extends AdapterBase implements NFEventHandler {
    public static CrashlyticsManager instance;
    public boolean initialized;
    /** Throws a test crash once Crashlytics has started. */
    public boolean enabled;
    public FirebaseCrashlytics crashlytics;

    @Override
    public void handleEvent(NFEvent event) {
        // Events that arrive before the Crashlytics instance is set are dropped and are not
        // recorded later.
        if (crashlytics == null) return;
        switch (event.mEventAction) {
            case "LogException":
                crashlytics.recordException((Throwable) event.getObject(0));
                break;
            case "LogExceptionStr":
                crashlytics.recordException(new Exception(event.getString(0)));
                break;
            case "LogNormal":
                crashlytics.log(event.getString(0));
                break;
            default:
                // Any other action only goes to the debug log, with its first string argument.
                NFDebug.LogD("nf_firebase_crashlytics", event.mEventAction, " ", event.getString(0));
        }
    }
}
