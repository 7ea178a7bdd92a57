// Stand-in for AppLovin MAX's AppLovinSdkInitializationConfiguration and its builder.
package com.applovin.sdk;

import com.applovin.mediation.MaxSegmentCollection;

public class AppLovinSdkInitializationConfiguration {
    /**
     * Public fields here, where the SDK class offers getters such as getSdkKey and
     * getMediationProvider.
     */
    public String sdkKey, mediationProvider;
    public MaxSegmentCollection segments;

    public static Builder builder(String sdkKey) {
        Builder b = new Builder();
        b.config.sdkKey = sdkKey;
        return b;
    }

    public static class Builder {
        final AppLovinSdkInitializationConfiguration config = new AppLovinSdkInitializationConfiguration();

        public Builder setMediationProvider(String provider) {
            config.mediationProvider = provider;
            return this;
        }

        public Builder setSegmentCollection(MaxSegmentCollection segments) {
            config.segments = segments;
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return config;
        }
    }
}
