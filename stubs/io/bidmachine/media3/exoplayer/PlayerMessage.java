// Stand-in for BidMachine's media3 PlayerMessage.
package io.bidmachine.media3.exoplayer;

public class PlayerMessage {
}
