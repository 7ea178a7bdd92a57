// Stand-in for AppLovin MAX's MaxAd (the ad served by the stand-in itself): its revenue per impression is the system property
// nf.max.revenue (in USD; 0 without it).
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
        return Double.parseDouble(System.getProperty("nf.max.revenue", "0"));
    }

    public String getPlacement() {
        return placement;
    }

    public String getNetworkPlacement() {
        return adUnitId;
    }
}
