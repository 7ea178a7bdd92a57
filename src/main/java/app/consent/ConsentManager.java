/*
 * Drives the User Messaging Platform consent flow: loadConsent answers at once from earlier
 * results, posts a form show, or requests fresh consent info. Requests go through scheduleRequest,
 * which allows one pending request at a time. Results come back in ConsentInfoListener and
 * ConsentDismissListener, which update the public fields here. Callback codes used are 0 for info
 * ready or consent already settled, 1 for failure, timeout or no ad permission, and 3 when ads may
 * be requested.
 */
package app.consent;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.nf.util.debug.NFDebug;

import app.support.ServiceLocator;
import utils.AnalyticsUtil;
import consent.BaseConsentManager;
import callback.ConsentCallback;
import constants.AnalyticsKeys;
import handler.HandlerHost;

public final class ConsentManager extends BaseConsentManager {
    public static ConsentManager instance;
    public ConsentCallback callback;
    public Application application;
    public Activity activity;
    public ConsentInformation consentInfo;
    /**
     * Mode 0 arms a five second timeout and shows the form after a successful update; mode 1 does
     * neither.
     */
    public int loadMode;
    public boolean loading;
    public String consentStatusText;
    public int retryCount;
    /**
     * Set by scheduleRequest and cleared by a listener, so only one request or delayed retry is
     * pending at a time.
     */
    public boolean scheduled;
    public boolean showing;

    @Override
    public final void loadConsent(Activity activity, int mode, ConsentCallback consentCallback) {
        // A call made while a load is running is dropped, and the running load keeps its own
        // callback.
        if (this.loading) {
            NFDebug.LogD("nf_google_cmp", "The last request load was not completed");
            return;
        }
        this.callback = null;
        if (activity == null) {
            this.activity = getActivity();
            this.application = getActivity().getApplication();
        } else {
            this.activity = activity;
            this.application = getApplication();
        }
        this.loading = true;
        this.callback = consentCallback;
        this.loadMode = mode;
        String key = AnalyticsKeys.FIRST_FLOW;
        SharedPreferences preferences = AnalyticsUtil.getPreferences();
        int flowFlag = preferences != null ? preferences.getInt(key, 0) : 0;
        // The flag is saved on the first call, so later calls read 1 and report next_flow.
        if (flowFlag == 0) {
            AnalyticsUtil.saveInt(1, key);
        }
        AnalyticsUtil.putString(AnalyticsKeys.CMP_FLOW, flowFlag == 0 ? "first_flow" : "next_flow");
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this.application);
        this.consentInfo = consentInformation;
        // consentDetermined and adsAllowed are set by an earlier dismissal; when either is set,
        // the info update is skipped and the callback gets 0.
        if (this.consentDetermined || this.adsAllowed) {
            NFDebug.LogD("nf_google_cmp", "CMP has been authorized _consentInformationStatus", this.consentStatusText, " ,GDPR isPrivacyOptionsRequired:", NFDebug.LogStr(consentInformation != null ? consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED : false));
            if (this.callback != null) {
                this.callback.onCallBack(0, null);
            }
            this.loading = false;
            return;
        }
        NFDebug.LogD("nf_google_cmp", "RequestConsentInfoUpdate()=> request GDPR isPrivacyOptionsRequired:", NFDebug.LogStr(consentInformation != null && consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED));
        if (this.showing) {
            this.loading = false;
            NFDebug.LogD("nf_google_cmp", "CMP has triggered show");
        } else if (this.infoLoaded) {
            NFDebug.LogD("nf_google_cmp", "CMP execution show");
            this.showing = true;
            NFDebug.LogD("nf_google_cmp", "loadShowForm");
            ServiceLocator.getHandlerHost().post(new ConsentTask(this, 1));
            this.loading = false;
        } else if (!this.scheduled) {
            scheduleRequest(0);
        }
    }

    public final void showConsentForm() {
        NFDebug.LogD("nf_google_cmp", "loadForm");
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, new ConsentDismissListener(this, this.consentInfo.getConsentStatus() == 2));
    }

    public final void requestConsentInfo() {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        // Only loadMode 0 arms this timeout. If the load is still running when it fires, it
        // reports 1, drops the callback and switches to loadMode 1, so a late success does not
        // show the form.
        if (this.loadMode == 0) {
            HandlerHost host = ServiceLocator.getHandlerHost();
            ConsentTask consentTask = new ConsentTask(this, 2);
            Handler handler = host.handler;
            if (handler != null) {
                handler.postDelayed(consentTask, 5000L);
            }
        }
        this.consentInfo.requestConsentInfoUpdate(this.activity, params, new ConsentInfoListener(this), new ConsentInfoListener(this));
    }

    public final void scheduleRequest(long delayMillis) {
        if (!this.scheduled) {
            this.scheduled = true;
            // A zero delay requests at once on the current thread. Otherwise the delayed task
            // switches to loadMode 1 and drops the callback, unless a new load has started in the
            // meantime.
            if (delayMillis == 0) {
                requestConsentInfo();
                return;
            }
            HandlerHost host = ServiceLocator.getHandlerHost();
            ConsentTask consentTask = new ConsentTask(this, 0);
            Handler handler = host.handler;
            if (handler != null) {
                handler.postDelayed(consentTask, delayMillis);
            }
        }
    }
}
