// Stand-in for BidMachine internal (an adaptive-rendering value).
package io.bidmachine.ads.networks.adaptiverendering;

public final class g {
    public final Object value;

    public g(io.bidmachine.protobuf.rendering.Rendering.Image.ScaleType value) {
        this.value = value;
    }
}
