// Stand-in for BidMachine's ad listener (paid events).
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;

public interface InternalAdListener {
    void onPaidEvent(Waterfall.Result.EstimatedPrice price);
}
