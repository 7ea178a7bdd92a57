// Stand-in for BidMachine's AdsFormat (used here only as a type).
package io.bidmachine;

public final class AdsFormat {
}
