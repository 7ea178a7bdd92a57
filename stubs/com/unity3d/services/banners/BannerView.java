// Stand-in for Unity Ads' BannerView (only its class is looked up, to destroy such children of a banner).
package com.unity3d.services.banners;

public class BannerView {
    public void destroy() {
    }
}
