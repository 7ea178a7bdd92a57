// Stand-in for AppLovin MAX's MaxNetworkResponseInfo.
package com.applovin.mediation;

import android.os.Bundle;

public interface MaxNetworkResponseInfo {
    /**
     * Typed as Object in this stub, whereas MAX returns a MaxMediatedNetworkInfo.
     */
    Object getMediatedNetwork();

    long getLatencyMillis();

    Bundle getCredentials();

    MaxError getError();
}
