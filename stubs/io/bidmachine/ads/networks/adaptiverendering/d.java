// Stand-in for BidMachine internal (an adaptive-rendering value).
package io.bidmachine.ads.networks.adaptiverendering;

public final class d {
    public final Object value;

    public d(io.bidmachine.protobuf.rendering.Rendering.Phase.ViewComponent.ViewComponentType value) {
        this.value = value;
    }
}
