// Stand-in for a BidMachine rendering video internal under an obfuscated name (the static steps called here).
package io.bidmachine.rendering.internal.adform.video;

import android.net.Uri;

public class a_2 {
    public static void F(a_2 target, String value) {
    }

    public static class b_2 {
        public static void b(a_2 target, Uri uri) {
        }
    }
}
