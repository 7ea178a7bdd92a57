// Stand-in for BidMachine's media3 DecoderReuseEvaluation.
package io.bidmachine.media3.exoplayer;

public class DecoderReuseEvaluation {
}
