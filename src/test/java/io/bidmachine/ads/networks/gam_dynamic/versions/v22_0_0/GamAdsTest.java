/*
 * Drives the GAM banner, interstitial and rewarded wrappers through load, show, revenue and
 * destroy. A single Recorder serves as both the load and the presentation listener, so every
 * callback lands in one ordered event list. The TaskExecutor runs each task at once on the calling
 * thread, so every callback has happened before the next line runs. The list is compared whole
 * after each format.
 */
package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0;

import static org.junit.Assert.*;

import android.app.Activity;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.*;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.BMError;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamAdsTest {
    final List<String> events = new ArrayList<>();

    /**
     * Turns each callback into a short string; paid events join value, currency and precision, and
     * load failures note whether the parent error is NoFill.
     */
    class Recorder implements InternalFullscreenAdPresentListener, InternalLoadListener {
        public void onPaidEvent(Waterfall.Result.EstimatedPrice p) {
            events.add("paid " + p.value.value + " " + p.currency.value + " " + p.precision.value);
        }
        public void onAdShown() { events.add("shown"); }
        public void onAdClicked() { events.add("clicked"); }
        public void onAdComplete() { events.add("complete"); }
        public void onAdClosed() { events.add("closed"); }
        public void onAdShowFailed(BMError e) { events.add("showFailed " + e.message); }
        public void onAdLoaded(InternalAd ad, InternalAdLoadData d) { events.add("loaded " + d.creativeId); }
        public void onAdLoadFailed(InternalAd ad, BMError e) { events.add("loadFailed " + e.code + " " + (e.parent == BMError.NoFill)); }
    }

    /**
     * Builds an ad unit with the given id and a single custom parameter.
     */
    static Waterfall.Configuration.AdUnit unit(String id) {
        return new Waterfall.Configuration.AdUnit(id, "agent", Collections.singletonMap("k", "v"));
    }

    /** The ad network's revenue event on the GAM ad that the wrapper loaded (kept in the given field). */
    static void paid(Object wrapper, String field) throws Exception {
        java.lang.reflect.Field loaded = wrapper.getClass().getDeclaredField(field);
        loaded.setAccessible(true);
        Object ad = loaded.get(wrapper);
        ((OnPaidEventListener) ad.getClass().getField("onPaidEventListener").get(ad)).onPaidEvent(new AdValue(1, "USD", 1500));
    }

    @Test
    public void bannerInterstitialAndRewardedReportToBidMachineListeners() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder r = new Recorder();
        // Runs each task at once on the caller's thread, with no queue or thread switch.
        TaskExecutor now = Runnable::run;

        GamBannerAd banner = new GamBannerAd(new NetworkParams(), now, new AdsFormat(), unit("banner-1"), r, new AdSize(320, 50));
        banner.loadAd(activity, r);
        AdManagerAdView view = (AdManagerAdView) banner.getAdView();
        // The ad listener's impression is reported to the presentation listener as shown.
        view.adListener.onAdImpression();
        view.adListener.onAdClicked();
        view.onPaidEventListener.onPaidEvent(new AdValue(1, "USD", 1500));
        banner.destroyAd();
        // destroyAd clears the banner's view, so getAdView() then returns null.
        assertNull(banner.getAdView());
        assertEquals(Arrays.asList("loaded banner-1", "shown", "clicked", "paid 1500.0 USD 1"), events);

        events.clear();
        GamInterstitialAd interstitial = new GamInterstitialAd(new NetworkParams(), now, new AdsFormat(), unit("inter-1"), r);
        interstitial.loadAd(activity, r);
        // A single show produces shown, complete and closed, in that order.
        interstitial.showAd(activity, r);
        paid(interstitial, "interstitialAd");
        interstitial.destroyAd();
        // Showing after destroyAd reports showFailed with the not-loaded message instead of
        // throwing.
        interstitial.showAd(activity, r);
        // An ad unit with an empty id fails the load with code 1 and NoFill as the parent error.
        new GamInterstitialAd(new NetworkParams(), now, new AdsFormat(), unit(""), r).loadAd(activity, r);
        assertEquals(Arrays.asList("loaded inter-1", "shown", "complete", "closed", "paid 1500.0 USD 1",
                "showFailed Internal GAM interstitial object is null or not loaded", "loadFailed 1 true"), events);

        events.clear();
        GamRewardedAd rewarded = new GamRewardedAd(new NetworkParams(), now, new AdsFormat(), unit("reward-1"), r);
        rewarded.loadAd(activity, r);
        rewarded.showAd(activity, r);
        paid(rewarded, "rewardedAd");
        rewarded.destroyAd();
        assertEquals(Arrays.asList("loaded reward-1", "shown", "complete", "closed", "paid 1500.0 USD 1"), events);
    }
}
