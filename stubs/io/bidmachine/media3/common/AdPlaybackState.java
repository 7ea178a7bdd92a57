// Stand-in for BidMachine's media3 AdPlaybackState.
package io.bidmachine.media3.common;

public class AdPlaybackState {
}
