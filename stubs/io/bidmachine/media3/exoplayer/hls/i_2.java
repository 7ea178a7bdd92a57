// Stand-in for a BidMachine media3 HLS internal under an obfuscated name.
package io.bidmachine.media3.exoplayer.hls;

public class i_2 {
}
