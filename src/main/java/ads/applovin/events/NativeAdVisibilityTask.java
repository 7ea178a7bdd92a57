/*
 * A Runnable that updates an AdNative's container according to mode. Mode 0 re-lays out the
 * container, mode 1 empties and hides it, and any other value puts the loaded ad view in it and
 * shows it. The hide and show branches log exceptions instead of throwing.
 */
package ads.applovin.events;

import android.view.View;

import com.nf.applovin.core.ad.AdNative;
import com.nf.util.debug.NFDebug;

public final class NativeAdVisibilityTask implements Runnable {
    // 0 relayouts the container, 1 hides the ad, any other value shows it
    public final int mode;
    public final AdNative nativeAd;

    public NativeAdVisibilityTask(AdNative nativeAd, int mode) {
        this.mode = mode;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // This branch has no null check or try block, so adContainer must already exist.
                nativeAd.adContainer.requestLayout();
                return;
            case 1:
                try {
                    if (nativeAd.adContainer != null) {
                        nativeAd.adContainer.removeAllViews();
                        nativeAd.adContainer.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    NFDebug.LogE("nf_max", e);
                }
                return;
            default:
                try {
                    // Both the container and a loaded view are needed. If either is missing,
                    // nothing changes and no reload is requested.
                    if (nativeAd.adContainer != null && nativeAd.loadedAdView != null) {
                        nativeAd.adContainer.removeAllViews();
                        nativeAd.adContainer.setVisibility(View.VISIBLE);
                        nativeAd.adContainer.addView(nativeAd.loadedAdView);
                        // Once the view is attached, the next load is requested with a delay of
                        // 30000.
                        nativeAd.tryLoadAd(30000);
                    }
                } catch (Exception e2) {
                    NFDebug.LogE("nf_max", e2);
                }
                return;
        }
    }
}
