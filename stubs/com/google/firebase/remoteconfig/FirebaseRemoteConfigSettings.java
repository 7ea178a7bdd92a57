// Stand-in for Firebase Remote Config (FirebaseRemoteConfigSettings).
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    public long fetchTimeoutSeconds = 60L;
    public long minimumFetchIntervalSeconds = configinternal.ConfigFetcher.DEFAULT_MINIMUM_FETCH_INTERVAL;
}
