package com.google.android.ump;

// Stand-in for Google UMP's consent form: its dismissed listener.
public interface ConsentForm {
    interface OnConsentFormDismissedListener { void onConsentFormDismissed(FormError error); }
}
