// Stand-in for BidMachine's network params (used here only as a type).
package io.bidmachine.ads.networks.gam_dynamic;

public final class NetworkParams {
}
