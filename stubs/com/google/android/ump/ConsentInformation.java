package com.google.android.ump;

import android.app.Activity;

// Stand-in for Google UMP's consent information. The answers are fields a test may set:
// answerStatus (the status an info update records; 1 not required), updateError (the update fails),
// pending (the update never answers), formError (the form fails).
public final class ConsentInformation {
    public int consentStatus;
    public int answerStatus = 1;
    public FormError updateError;
    public FormError formError;
    public boolean pending;

    public enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    public interface OnConsentInfoUpdateSuccessListener { void onConsentInfoUpdateSuccess(); }

    public interface OnConsentInfoUpdateFailureListener { void onConsentInfoUpdateFailure(FormError error); }

    public int getConsentStatus() { return consentStatus; }

    public boolean canRequestAds() { return consentStatus == 1 || consentStatus == 3; }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return consentStatus == 0 ? PrivacyOptionsRequirementStatus.UNKNOWN : consentStatus == 1 ? PrivacyOptionsRequirementStatus.NOT_REQUIRED : PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        if (pending) return;
        if (updateError != null) {
            failure.onConsentInfoUpdateFailure(updateError);
            return;
        }
        consentStatus = answerStatus;
        success.onConsentInfoUpdateSuccess();
    }

    public void reset() { consentStatus = 0; }
}
