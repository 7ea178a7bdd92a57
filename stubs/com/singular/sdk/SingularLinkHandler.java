// Stand-in for Singular (com.singular.sdk.SingularLinkHandler).
package com.singular.sdk;

public interface SingularLinkHandler {
    void onResolved(SingularLinkParams params);
}
