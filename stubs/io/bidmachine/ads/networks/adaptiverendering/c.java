// Stand-in for BidMachine internal (an adaptive-rendering value).
package io.bidmachine.ads.networks.adaptiverendering;

public final class c {
    public final Object value;

    public c(io.bidmachine.protobuf.rendering.Rendering.Phase.Event.EventName value) {
        this.value = value;
    }
}
