// Stand-in for AppLovin MAX's AppLovinPrivacySettings.
package com.applovin.sdk;

public class AppLovinPrivacySettings {
    public static boolean hasUserConsent, doNotSell;

    public static void setHasUserConsent(boolean consent) {
        hasUserConsent = consent;
    }

    public static void setDoNotSell(boolean value) {
        doNotSell = value;
    }
}
