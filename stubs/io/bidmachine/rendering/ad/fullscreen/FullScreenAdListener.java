// Stand-in for BidMachine rendering's FullScreenAdListener.
package io.bidmachine.rendering.ad.fullscreen;

public interface FullScreenAdListener {
}
