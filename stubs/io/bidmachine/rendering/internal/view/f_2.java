// Stand-in for a BidMachine rendering view internal under an obfuscated name (the static step called here).
package io.bidmachine.rendering.internal.view;

import io.bidmachine.rendering.model.BrokenCreativeEvent;

public class f_2 {
    public static void d(f_2 target, BrokenCreativeEvent event) {
    }
}
