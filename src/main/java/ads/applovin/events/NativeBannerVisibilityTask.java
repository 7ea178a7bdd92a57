package ads.applovin.events;

import android.view.View;
import android.view.ViewGroup;

import com.nf.applovin.core.ad.AdNativeBanner;
import com.nf.util.debug.NFDebug;

public final class NativeBannerVisibilityTask implements Runnable {
    // 0 shows the native banner, any other value hides it
    public final int mode;
    public final AdNativeBanner banner;

    public NativeBannerVisibilityTask(AdNativeBanner adNativeBanner, int mode) {
        this.mode = mode;
        this.banner = adNativeBanner;
    }

    @Override
    public final void run() {
        int i = this.mode;
        AdNativeBanner adNativeBanner = this.banner;
        switch (i) {
            case 0:
                try {
                    // All three of topContainer, nativeAdView and bottomContainer must be
                    // non-null, otherwise nothing is shown.
                    if (!(adNativeBanner.topContainer == null || adNativeBanner.nativeAdView == null)) {
                        ViewGroup viewGroup = adNativeBanner.bottomContainer;
                        if (viewGroup != null) {
                            viewGroup.removeAllViews();
                            // The ad view goes into bottomContainer, while visibility is toggled
                            // on topContainer.
                            adNativeBanner.bottomContainer.addView(adNativeBanner.nativeAdView);
                            adNativeBanner.topContainer.setVisibility(View.VISIBLE);
                            // The next load is requested right after showing, with a value of
                            // 30000.
                            adNativeBanner.tryLoadAd(30000);
                        }
                    }
                } catch (Exception e) {
                    NFDebug.LogE("nf_max", e);
                }
                return;
            default:
                try {
                    // Both containers must exist; bottomContainer is cleared before topContainer
                    // is set to GONE.
                    if (adNativeBanner.topContainer != null) {
                        ViewGroup viewGroup2 = adNativeBanner.bottomContainer;
                        if (viewGroup2 != null) {
                            viewGroup2.removeAllViews();
                            adNativeBanner.topContainer.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e2) {
                    NFDebug.LogE("nf_max", e2);
                }
                return;
        }
    }
}
