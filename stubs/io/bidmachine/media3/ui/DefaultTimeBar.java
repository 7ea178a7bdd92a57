// Stand-in for media3's DefaultTimeBar (the static step called here).
package io.bidmachine.media3.ui;

public class DefaultTimeBar {
    public static void a(DefaultTimeBar bar) {
    }
}
