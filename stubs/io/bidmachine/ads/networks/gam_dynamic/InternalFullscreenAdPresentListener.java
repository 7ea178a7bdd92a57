// Stand-in for BidMachine's fullscreen ad present listener.
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.utils.BMError;

public interface InternalFullscreenAdPresentListener extends InternalAdPresentListener {
    void onAdComplete();

    void onAdClosed();

    void onAdShowFailed(BMError error);
}
