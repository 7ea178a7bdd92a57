// Stand-in for a BidMachine rendering controller under an obfuscated name (the static error step called here).
package io.bidmachine.rendering.internal.controller;

public class b_2 {
    public static void a(b_2 controller, e_2 argument, io.bidmachine.rendering.model.Error error) {
    }
}
