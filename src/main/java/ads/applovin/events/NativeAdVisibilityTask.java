package ads.applovin.events;

import android.view.View;
import android.view.ViewGroup;

import com.nf.applovin.core.ad.AdNative;
import com.nf.util.debug.NFDebug;

public final class NativeAdVisibilityTask implements Runnable {
    // 0 relayouts the container, 1 hides the ad, any other value shows it
    public final int mode;
    public final AdNative nativeAd;

    public NativeAdVisibilityTask(AdNative adNative, int i) {
        this.mode = i;
        this.nativeAd = adNative;
    }

    @Override
    public final void run() {
        int i = this.mode;
        AdNative adNative = this.nativeAd;
        switch (i) {
            case 0:
                // This branch has no null check or catch, unlike the other two.
                adNative.adContainer.requestLayout();
                return;
            case 1:
                try {
                    ViewGroup viewGroup2 = adNative.adContainer;
                    // Old views are removed before the container is hidden, so nothing stale stays
                    // attached.
                    if (viewGroup2 != null) {
                        viewGroup2.removeAllViews();
                        adNative.adContainer.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    NFDebug.LogE("nf_max", e);
                }
                return;
            default:
                try {
                    ViewGroup viewGroup3 = adNative.adContainer;
                    // Nothing happens unless both the container and a loaded view exist.
                    if (viewGroup3 != null && adNative.loadedAdView != null) {
                        // Clearing first keeps only one ad view in the container. addView throws
                        // if loadedAdView still has another parent; the catch logs it.
                        viewGroup3.removeAllViews();
                        adNative.adContainer.setVisibility(View.VISIBLE);
                        adNative.adContainer.addView(adNative.loadedAdView);
                        // The next load is requested right after showing, with a value of 30000.
                        adNative.tryLoadAd(30000);
                    }
                } catch (Exception e2) {
                    NFDebug.LogE("nf_max", e2);
                }
                return;
        }
    }
}
