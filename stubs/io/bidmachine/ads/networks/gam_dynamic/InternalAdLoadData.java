// Stand-in for BidMachine's ad load data (price and creative id).
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;

public final class InternalAdLoadData {
    public final Waterfall.Result.EstimatedPrice price;
    public final String creativeId;

    public InternalAdLoadData(Waterfall.Result.EstimatedPrice price, String creativeId) {
        this.price = price;
        this.creativeId = creativeId;
    }
}
