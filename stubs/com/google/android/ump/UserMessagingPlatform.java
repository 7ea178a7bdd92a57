package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

// Stand-in for Google UMP: one consent information; the form is dismissed at once.
public final class UserMessagingPlatform {
    public static ConsentInformation info = new ConsentInformation();

    public static ConsentInformation getConsentInformation(Context context) { return info; }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(info.formError);
    }
}
