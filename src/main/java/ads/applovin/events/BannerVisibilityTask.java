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
                AdBanner adBanner = this.banner;
                try {
                    // Auto-refresh is restarted before the view is shown.
                    if (adBanner.maxAdView != null) {
                        adBanner.maxAdView.startAutoRefresh();
                        adBanner.maxAdView.setVisibility(View.VISIBLE);
                    }
                    if (adBanner.topContainer != null) {
                        adBanner.topContainer.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    NFDebug.LogE("nf_max", e);
                }
                return;
            default:
                AdBanner adBanner2 = this.banner;
                try {
                    // Auto-refresh is stopped even when maxAdView is null. View.GONE also gives
                    // up the layout space.
                    adBanner2.disableAutoRefresh();
                    if (adBanner2.maxAdView != null) {
                        adBanner2.maxAdView.setVisibility(View.GONE);
                    }
                    if (adBanner2.topContainer != null) {
                        adBanner2.topContainer.setVisibility(View.GONE);
                    }
                } catch (Exception e2) {
                    NFDebug.LogE("nf_max", e2);
                }
                return;
        }
    }
}
