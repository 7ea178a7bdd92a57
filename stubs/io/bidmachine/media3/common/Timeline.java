// Stand-in for BidMachine's media3 Timeline.
package io.bidmachine.media3.common;

public class Timeline {
}
