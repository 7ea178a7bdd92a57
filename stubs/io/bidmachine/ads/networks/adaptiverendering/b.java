// Stand-in for BidMachine internal (an adaptive-rendering value).
package io.bidmachine.ads.networks.adaptiverendering;

public final class b {
    public final Object value;

    public b(io.bidmachine.protobuf.rendering.Rendering.Phase.Event.Task.TaskName value) {
        this.value = value;
    }
}
