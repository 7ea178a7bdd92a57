// Stand-in for AppLovin MAX's MaxAd (the ad served by the stand-in itself, so no mediated network revenue).
package com.applovin.mediation;

public class MaxAd {
    private final String adUnitId, placement;
    private final MaxAdFormat format;

    public MaxAd(String adUnitId, MaxAdFormat format, String placement) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.placement = placement;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public MaxAdFormat getFormat() {
        return format;
    }

    public String getNetworkName() {
        return "AppLovin";
    }

    public double getRevenue() {
        return 0.0;
    }

    public String getPlacement() {
        return placement;
    }

    public String getNetworkPlacement() {
        return adUnitId;
    }
}
