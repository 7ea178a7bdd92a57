/*
 * A Runnable that shows or hides a native banner. The ad view is placed in bottomContainer, while
 * visibility is switched on topContainer. Mode 0 shows the banner and any other value hides it.
 * Exceptions are logged rather than thrown.
 */
package ads.applovin.events;

import android.view.View;

import com.nf.applovin.core.ad.AdNativeBanner;
import com.nf.util.debug.NFDebug;

public final class NativeBannerVisibilityTask implements Runnable {
    // 0 shows the native banner, any other value hides it
    public final int mode;
    public final AdNativeBanner banner;

    public NativeBannerVisibilityTask(AdNativeBanner banner, int mode) {
        this.mode = mode;
        this.banner = banner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    // Showing needs topContainer, nativeAdView and bottomContainer. If any is
                    // null, nothing happens and no reload is requested.
                    if (!(banner.topContainer == null || banner.nativeAdView == null)) {
                        if (banner.bottomContainer != null) {
                            banner.bottomContainer.removeAllViews();
                            banner.bottomContainer.addView(banner.nativeAdView);
                            banner.topContainer.setVisibility(View.VISIBLE);
                            // After the banner is shown, the next load is requested with a delay
                            // of 30000.
                            banner.tryLoadAd(30000);
                        }
                    }
                } catch (Exception e) {
                    NFDebug.LogE("nf_max", e);
                }
                return;
            default:
                try {
                    // Hiding needs both containers. It empties the bottom one but leaves the
                    // nativeAdView reference in place.
                    if (banner.topContainer != null) {
                        if (banner.bottomContainer != null) {
                            banner.bottomContainer.removeAllViews();
                            banner.topContainer.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e2) {
                    NFDebug.LogE("nf_max", e2);
                }
                return;
        }
    }
}
