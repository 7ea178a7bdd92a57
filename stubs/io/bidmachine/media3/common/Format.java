// Stand-in for BidMachine's media3 Format.
package io.bidmachine.media3.common;

public class Format {
}
