// Stand-in for BidMachine's media3 Util (the static step called here).
package io.bidmachine.media3.common.util;

import S4.A_2;
import S4.u_2;

public class Util {
    public static void c(A_2 target, u_2 future) {
    }
}
