// Stand-in for Firebase Remote Config (FirebaseRemoteConfigSettings).
package remoteconfig;

public final class ConfigSettings {
    public long fetchTimeoutSeconds = 60L;
    public long minimumFetchIntervalSeconds = configinternal.ConfigFetcher.DEFAULT_MINIMUM_FETCH_INTERVAL;
}
