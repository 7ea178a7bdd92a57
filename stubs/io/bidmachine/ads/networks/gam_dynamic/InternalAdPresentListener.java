// Stand-in for BidMachine's ad present listener.
package io.bidmachine.ads.networks.gam_dynamic;

public interface InternalAdPresentListener extends InternalAdListener {
    void onAdShown();

    void onAdClicked();
}
