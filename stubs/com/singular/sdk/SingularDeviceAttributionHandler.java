// Stand-in for Singular (com.singular.sdk.SingularDeviceAttributionHandler).
package com.singular.sdk;

import java.util.Map;

public interface SingularDeviceAttributionHandler {
    void onDeviceAttributionInfoReceived(Map<String, Object> attributionInfo);
}
