/*
 * Receives the result of a consent info update. On failure it reports update_fail, answers the
 * callback with 1 and schedules a retry; on success it answers with 0 and moves on to showing the
 * form.
 */
package app.consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.nf.util.debug.NFDebug;

import app.support.ServiceLocator;
import utils.AnalyticsUtil;
import callback.ConsentCallback;
import constants.AnalyticsKeys;

import java.util.concurrent.TimeUnit;

public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentManager manager;

    public ConsentInfoListener(ConsentManager consentManager) {
        this.manager = consentManager;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        ConsentManager consentManager = this.manager;
        NFDebug.LogW("nf_google_cmp", formError.getMessage());
        AnalyticsUtil.putString(AnalyticsKeys.CMP_RESULT, "update_fail");
        consentManager.loading = false;
        ConsentCallback consentCallback = consentManager.callback;
        if (consentCallback != null) {
            consentCallback.onCallBack(1, null);
        }
        if (ServiceLocator.getAnalytics() != null) {
            ServiceLocator.getAnalytics().logCmpEvents();
        }
        // scheduled must be cleared first because scheduleRequest does nothing while it is set.
        // Delays are 2^n seconds plus 60 s: 62000, 64000 and 68000 ms after the first three
        // failures, and a fourth failure schedules nothing.
        consentManager.scheduled = false;
        int attempts = consentManager.retryCount + 1;
        consentManager.retryCount = attempts;
        // Retry up to three times with exponential backoff plus one minute
        if (attempts <= 3) {
            consentManager.scheduleRequest(TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, attempts)) + 60000);
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentManager consentManager = this.manager;
        NFDebug.LogD("nf_google_cmp", "CMP load Success");
        ConsentCallback consentCallback = consentManager.callback;
        if (consentCallback != null) {
            consentCallback.onCallBack(0, null);
        }
        consentManager.scheduled = false;
        // Success resets the retry count and marks info as loaded, so the next loadConsent posts a
        // form show instead of a new request. loadMode 1, set after a timeout or by a retry, skips
        // the show here.
        consentManager.retryCount = 0;
        consentManager.infoLoaded = true;
        consentManager.loading = false;
        if (consentManager.loadMode != 1) {
            consentManager.showConsentForm();
        }
    }
}
