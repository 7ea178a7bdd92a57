// Stand-in for BidMachine's media3 OfflineLicenseHelper.
package io.bidmachine.media3.exoplayer.drm;

import S4.A_2;
import io.bidmachine.media3.common.Format;

public class OfflineLicenseHelper {
    public static void a(OfflineLicenseHelper t, int event, byte[] keySetId, A_2 dispatcher, Format format) {
    }

    public static void b(OfflineLicenseHelper helper, A_2 dispatcher) {
    }
}
