// Stand-in for a BidMachine rendering animation step under an obfuscated name.
package io.bidmachine.rendering.internal.animation;

public class a_2 {
    public static void b(a_2 target) {
    }

    public static void c(a_2 target, Runnable action) {
    }
}
