// Stand-in for BidMachine rendering's BrokenCreativeEvent.
package io.bidmachine.rendering.model;

public class BrokenCreativeEvent {
}
