// Stand-in for BidMachine's NetworkRequest (the static step called here).
package io.bidmachine.util.network;

public class NetworkRequest {
    public static void a(NetworkRequest request) {
    }
}
