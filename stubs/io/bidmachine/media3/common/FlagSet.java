// Stand-in for media3's FlagSet.
package io.bidmachine.media3.common;

public class FlagSet {
}
