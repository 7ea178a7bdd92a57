/*
 * Handles the end of a consent form shown by the User Messaging Platform. It records the show
 * result and the consent status in analytics, then copies the IAB TCF purpose consents into
 * Firebase consent settings. Last, it tells the manager's callback whether ads may be requested.
 * It is created by ConsentManager.showConsentForm and writes straight into the manager's public
 * fields, so it shares state with ConsentInfoListener and ConsentTask.
 */
package app.consent;

import utils.AnalyticsUtil;
import utils.StringCheck;
import constants.AnalyticsKeys;
import nf.firebase.FirebaseAnalyticsLogger;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus;
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType;
import com.nf.util.debug.NFDebug;

import app.support.ServiceLocator;

import java.util.EnumMap;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentManager manager;
    /**
     * True when the consent status was REQUIRED at the moment the form was shown; it chooses
     * between show_success/show_fail and not_request for the result key.
     */
    public final boolean requested;

    public ConsentDismissListener(ConsentManager consentManager, boolean requested) {
        this.manager = consentManager;
        this.requested = requested;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ConsentManager consentManager = this.manager;
        if (formError != null) {
            NFDebug.LogD("nf_google_cmp", "CMP show fail");
            // Clearing scheduled on a show error lets a later scheduleRequest issue a fresh info
            // request; on success the flag is left as it is.
            consentManager.scheduled = false;
            NFDebug.LogE("nf_google_cmp", formError.getErrorCode() + ",e:" + formError.getMessage());
        } else {
            NFDebug.LogD("nf_google_cmp", "CMP loadAndShowConsentFormIfRequired");
        }
        String resultKey = AnalyticsKeys.CMP_RESULT;
        if (this.requested) {
            AnalyticsUtil.putString(resultKey, formError != null ? "show_fail" : "show_success");
        } else {
            AnalyticsUtil.putString(resultKey, "not_request");
        }
        ConsentInformation consentInformation = consentManager.consentInfo;
        // UMP status codes map as 0 unknown, 1 not required, 2 required (logged as request) and 3
        // obtained. NOT_REQUIRED leaves consentDetermined unset, so a later loadConsent skips the
        // info request only if adsAllowed is set; any other code leaves consentStatusText
        // unchanged.
        switch (consentInformation.getConsentStatus()) {
            case 1:
                consentManager.consentStatusText = "not_required";
                AnalyticsUtil.putString(AnalyticsKeys.CMP_STATUS, "not_required");
                break;
            case 2:
                consentManager.consentStatusText = "request";
                AnalyticsUtil.putString(AnalyticsKeys.CMP_STATUS, "request");
                consentManager.consentDetermined = true;
                break;
            case 3:
                consentManager.consentStatusText = "obtained";
                AnalyticsUtil.putString(AnalyticsKeys.CMP_STATUS, "obtained");
                consentManager.consentDetermined = true;
                break;
            case 0:
                consentManager.consentStatusText = "unknown";
                AnalyticsUtil.putString(AnalyticsKeys.CMP_STATUS, "unknown");
                consentManager.consentDetermined = true;
                break;
        }
        // Consent flags reach Firebase only when an analytics logger is registered and holds a
        // Firebase instance; CMP events are logged before the TCF string is read.
        if (ServiceLocator.getAnalytics() != null) {
            ServiceLocator.getAnalytics().logCmpEvents();
            FirebaseAnalyticsLogger firebaseAnalyticsLogger = (FirebaseAnalyticsLogger) ServiceLocator.getAnalytics();
            if (firebaseAnalyticsLogger.analytics != null) {
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(ServiceLocator.getAppDelegate().application);
                // In the IAB TCF standard this value is a string of '0'/'1' characters, where
                // character i stands for purpose i+1. A missing preferences object or key yields
                // the empty string, which skips the whole mapping.
                String purposeConsents = defaultSharedPreferences != null ? defaultSharedPreferences.getString("IABTCF_PurposeConsents", "") : "";
                NFDebug.LogD("nf_firebase", "purposeConsents=", purposeConsents);
                if (!StringCheck.isEmpty(purposeConsents)) {
                    // Map the TCF purpose consent flags onto Firebase consent types
                    boolean adStorage = String.valueOf(purposeConsents.charAt(0)).equals("1");
                    // Each flag needs every character it reads to be '1', and the length checks
                    // keep charAt in range, so a short string denies the flags it cannot cover.
                    // Example: "1000001000" gives adStorage and adUserData true, but
                    // adPersonalization false (index 2 is '0') and analyticsStorage false (index 8
                    // is '0'); "111" gives only adStorage.
                    boolean adUserData = purposeConsents.length() > 6 && purposeConsents.charAt(0) == '1' && purposeConsents.charAt(6) == '1';
                    boolean adPersonalization = purposeConsents.length() > 3 && purposeConsents.charAt(2) == '1' && purposeConsents.charAt(3) == '1';
                    boolean analyticsStorage = purposeConsents.length() > 9 && purposeConsents.charAt(6) == '1' && purposeConsents.charAt(8) == '1' && purposeConsents.charAt(9) == '1';
                    NFDebug.LogD("nf_firebase", "adStorage=", NFDebug.LogStr(adStorage), "，adUserData=", NFDebug.LogStr(adUserData), ",adPersonalization=", NFDebug.LogStr(adPersonalization), ",analyticsStorage=", NFDebug.LogStr(analyticsStorage));
                    EnumMap<ConsentType, ConsentStatus> enumMap = new EnumMap<>(ConsentType.class);
                    ConsentType analyticsStorageType = ConsentType.ANALYTICS_STORAGE;
                    ConsentStatus consentState = ConsentStatus.DENIED;
                    ConsentStatus granted = ConsentStatus.GRANTED;
                    enumMap.put(analyticsStorageType, analyticsStorage ? granted : consentState);
                    ConsentType adStorageType = ConsentType.AD_STORAGE;
                    enumMap.put(adStorageType, adStorage ? granted : consentState);
                    ConsentType adUserDataType = ConsentType.AD_USER_DATA;
                    enumMap.put(adUserDataType, adUserData ? granted : consentState);
                    ConsentType adPersonalizationType = ConsentType.AD_PERSONALIZATION;
                    // consentState is reused as the deny value and becomes GRANTED only after the
                    // other three entries are stored; moving this reassignment earlier would grant
                    // those types too.
                    if (adPersonalization) {
                        consentState = granted;
                    }
                    enumMap.put(adPersonalizationType, consentState);
                    FirebaseAnalytics firebaseAnalytics = firebaseAnalyticsLogger.analytics;
                    // The bundle gets one string per consent type under ad_storage,
                    // analytics_storage, ad_user_data and ad_personalization, with ordinal 0
                    // written as "granted" and ordinal 1 as "denied"; a missing entry adds no key.
                    Bundle bundle = new Bundle();
                    ConsentStatus adStorageState = enumMap.get(adStorageType);
                    if (adStorageState != null) {
                        int ordinal = adStorageState.ordinal();
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                bundle.putString("ad_storage", "denied");
                            }
                        } else {
                            bundle.putString("ad_storage", "granted");
                        }
                    }
                    ConsentStatus analyticsStorageState = enumMap.get(analyticsStorageType);
                    if (analyticsStorageState != null) {
                        int ordinal2 = analyticsStorageState.ordinal();
                        if (ordinal2 != 0) {
                            if (ordinal2 == 1) {
                                bundle.putString("analytics_storage", "denied");
                            }
                        } else {
                            bundle.putString("analytics_storage", "granted");
                        }
                    }
                    ConsentStatus adUserDataState = enumMap.get(adUserDataType);
                    if (adUserDataState != null) {
                        int ordinal3 = adUserDataState.ordinal();
                        if (ordinal3 != 0) {
                            if (ordinal3 == 1) {
                                bundle.putString("ad_user_data", "denied");
                            }
                        } else {
                            bundle.putString("ad_user_data", "granted");
                        }
                    }
                    ConsentStatus adPersonalizationState = enumMap.get(adPersonalizationType);
                    if (adPersonalizationState != null) {
                        int ordinal4 = adPersonalizationState.ordinal();
                        if (ordinal4 != 0) {
                            if (ordinal4 == 1) {
                                bundle.putString("ad_personalization", "denied");
                            }
                        } else {
                            bundle.putString("ad_personalization", "granted");
                        }
                    }
                    firebaseAnalytics.a.zzc(bundle);
                }
            }
        }
        // canRequestAds picks the callback code: 3 when ads may be requested, which also sets
        // adsAllowed so later loadConsent calls answer at once with 0, and 1 otherwise.
        if (consentManager.consentInfo.canRequestAds()) {
            consentManager.adsAllowed = true;
            if (consentManager.callback != null) {
                consentManager.callback.onCallBack(3, null);
            }
        } else {
            if (consentManager.callback != null) {
                consentManager.callback.onCallBack(1, null);
            }
        }
        // showing is reset on every path, errors included; while it stays set, loadConsent returns
        // without a request or a callback.
        consentManager.showing = false;
    }
}
