package app.consent;

import com.nf.util.debug.NFDebug;

import app.support.ServiceLocator;
import utils.AnalyticsUtil;
import callback.ConsentCallback;
import constants.AnalyticsKeys;

/**
 * Runs one deferred consent step on the handler. Mode 0 repeats the info request, mode 1 shows the
 * form, and any other mode checks for a load timeout.
 */
public final class ConsentTask implements Runnable {
    public final int mode;
    public final ConsentManager manager;

    public ConsentTask(ConsentManager consentManager, int mode) {
        this.mode = mode;
        this.manager = consentManager;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ConsentManager consentManager = this.manager;
                NFDebug.LogD("nf_google_cmp", "CMP reload");
                // With loadMode 1, a successful retry does not open the form. The null callback
                // keeps the caller from being notified a second time. A load started since the
                // failure keeps its own callback and mode, so its caller is answered.
                if (!consentManager.loading) {
                    consentManager.loadMode = 1;
                    consentManager.callback = null;
                }
                consentManager.requestConsentInfo();
                return;
            case 1:
                this.manager.showConsentForm();
                return;
            default:
                // Load timeout check
                ConsentManager timedOutManager = this.manager;
                // Acts only while the request is still outstanding. loading stays set until a
                // listener answers.
                if (timedOutManager.loading) {
                    NFDebug.LogD("nf_google_cmp", "CMP load time out");
                    AnalyticsUtil.putString(AnalyticsKeys.CMP_RESULT, "time_out");
                    if (ServiceLocator.getAnalytics() != null) {
                        ServiceLocator.getAnalytics().logCmpEvents();
                    }
                    timedOutManager.loadMode = 1;
                    // The callback is reported 1 and then cleared, so a late success or failure
                    // reaches no caller.
                    ConsentCallback consentCallback = timedOutManager.callback;
                    if (consentCallback != null) {
                        consentCallback.onCallBack(1, null);
                        timedOutManager.callback = null;
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
