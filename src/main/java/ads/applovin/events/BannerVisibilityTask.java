/*
 * A Runnable that shows or hides a banner's MAX view and its top container. Showing restarts
 * auto-refresh and then makes both views visible; hiding stops auto-refresh and sets both to GONE.
 * Each view is null-checked on its own, and any exception is logged rather than thrown out of run.
 */
package ads.applovin.events;

import android.view.View;

import com.nf.applovin.core.ad.AdBanner;
import com.nf.util.debug.NFDebug;

public final class BannerVisibilityTask implements Runnable {
    // 0 shows the banner, any other value hides it
    public final int mode;
    public final AdBanner banner;

    public BannerVisibilityTask(AdBanner banner, int mode) {
        this.mode = mode;
        this.banner = banner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    // Auto-refresh is restarted before the view is shown.
                    if (banner.maxAdView != null) {
                        banner.maxAdView.startAutoRefresh();
                        banner.maxAdView.setVisibility(View.VISIBLE);
                    }
                    // The top container is handled separately from maxAdView, so it is still shown
                    // when no ad view exists.
                    if (banner.topContainer != null) {
                        banner.topContainer.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    NFDebug.LogE("nf_max", e);
                }
                return;
            default:
                try {
                    // Auto-refresh is stopped even when maxAdView is null. View.GONE also gives
                    // up the layout space.
                    banner.disableAutoRefresh();
                    if (banner.maxAdView != null) {
                        banner.maxAdView.setVisibility(View.GONE);
                    }
                    if (banner.topContainer != null) {
                        banner.topContainer.setVisibility(View.GONE);
                    }
                } catch (Exception e2) {
                    NFDebug.LogE("nf_max", e2);
                }
                return;
        }
    }
}
