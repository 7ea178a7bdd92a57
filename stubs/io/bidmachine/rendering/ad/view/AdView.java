// Stand-in for BidMachine rendering's AdView (the static listener steps called here).
package io.bidmachine.rendering.ad.view;

public class AdView {
    public static void b(AdView view, io.bidmachine.rendering.model.PrivacySheetParams params) {
    }

    public static void j(AdView view, io.bidmachine.rendering.model.BrokenCreativeEvent event) {
    }
}
