// Stand-in for BidMachine's media3 DecoderCounters.
package io.bidmachine.media3.exoplayer;

public class DecoderCounters {
}
