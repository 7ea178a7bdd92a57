// Stand-in for BidMachine's media3 SeekMap.
package io.bidmachine.media3.extractor;

public interface SeekMap {
}
