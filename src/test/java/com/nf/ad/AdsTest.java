/*
 * Drives the ad manager end to end under Robolectric. Each test boots AppActivity and waits until
 * the rewarded slot reports loaded. It then calls the static JniService entry points the game uses
 * and checks the views on screen, the messages recorded in UnityPlayer.sent and the tracker calls.
 * Ad objects are read back with getAdObj(type, 1). As the casts show, types 1 and 2 are banners, 3
 * is an interstitial and 4 is rewarded.
 */
package com.nf.ad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.support.ServiceLocator;
import com.cb.CharmingNutSort.AppActivity;
import com.nf.ad.data.AdParam;
import com.nf.ad.data.AdRevenueData;
import com.nf.applovin.core.ApplovinMaxMgr;
import com.nf.applovin.core.ad.*;
import com.nf.common.R;
import com.nf.jni.JniService;
import com.unity3d.player.UnityPlayer;
import d6.AdRevenueTracker;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The ad jobs, with the return-from-background ad, through the program's start and the Unity bridge. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    ActivityController<AppActivity> controller;
    AppActivity act;
    ApplovinMaxMgr mgr;
    AdManager ads;

    /** Boots the app: AppActivity → consent → TaggedHolder → ApplovinMaxMgr.Init(new MaxInitCallback()). */
    @Before
    public void start() throws Exception {
        // The sent list is static, so it is cleared before each boot; otherwise messages from
        // earlier tests would satisfy sent().
        UnityPlayer.sent.clear();
        // Set before the activity is built, because the placement is taken in by the remote-config
        // fetch during the start.
        configinternal.ConfigFetcher.serverValues = new org.json.JSONObject()
                .put("splash_place_ad_object", "{\"palaceId\":\"splash_place\",\"adType\":7,\"Idx\":1}");
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        act = controller.get();
        ads = ServiceLocator.getAdManager();
        // The base is cast to the AppLovin MAX manager so the tests can reach its per-type ad
        // objects and their views.
        mgr = (ApplovinMaxMgr) ads.getAdBase();
    }

    @After
    public void tearDown() throws Exception {
        testing.Reset.afterStart();
    }

    /**
     * Polls at most 250 times, 20 ms apart (about 5 s of wall time), because loading completes
     * asynchronously. Each round idles the looper so callbacks posted back to it can run, and the
     * loaded rewarded slot serves as the sign that the SDK is ready.
     */
    void sdkReady() throws Exception {
        for (int i = 0; i < 250 && !mgr.getAdObj(4, 1).mIsLoaded; i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(mgr.getAdObj(4, 1).mIsLoaded);
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Matches plain text: a message counts when it starts with the method name and contains the
     * fragment anywhere, so fragments such as "mType":3 are not parsed as JSON.
     */
    boolean sent(String method, String part) {
        for (String s : UnityPlayer.sent) if (s.startsWith(method) && s.contains(part)) return true;
        return false;
    }

    @Test
    public void showLoadCheckCloseEachFormat() throws Exception {
        sdkReady();
        // Once the SDK is ready every listed type answers true; the placement string plays no part
        // in these checks.
        for (int type : new int[]{1, 2, 3, 4, 5, 7, 8, 9, 14}) assertTrue("type " + type, JniService.checkAd(type, "p"));

        JniService.showAd(2, "bottom");
        JniService.showAd(1, "top");
        idle();
        // The bottom banner's view is kept so its visibility can be checked after closeAd, which
        // hides it as GONE instead of removing it.
        View bottomBanner = ((AdBanner) mgr.getAdObj(2, 1)).maxAdView;
        assertEquals(View.VISIBLE, bottomBanner.getVisibility());
        // The bottom banner must be placed directly inside the activity's bottom banner container.
        assertSame(act.findViewById(R.id.nf_banner_bottom), bottomBanner.getParent());
        assertEquals(View.VISIBLE, ((AdBanner) mgr.getAdObj(1, 1)).maxAdView.getVisibility());
        JniService.closeAd(2);
        idle();
        assertEquals(View.GONE, bottomBanner.getVisibility());

        JniService.showAd(5, "native", 10, 20);
        idle();
        ViewGroup box = act.findViewById(R.id.nf_native_container);
        assertEquals(View.VISIBLE, box.getVisibility());
        // The first number passed with the native show, 10, ends up as the container's x, checked
        // with zero tolerance.
        assertEquals(10f, box.getX(), 0f);
        assertNotNull(box.findViewById(R.id.nf_native_title));

        JniService.showAd(8, "nb");
        idle();
        assertEquals(View.VISIBLE, act.findViewById(R.id.nf_native_banner_top).getVisibility());
        assertEquals(1, ((ViewGroup) act.findViewById(R.id.nf_native_banner_bottom)).getChildCount());

        for (int type : new int[]{3, 4, 7}) {
            // Cleared on each round so the impression found next belongs to this show and not an
            // earlier one.
            UnityPlayer.sent.clear();
            JniService.showAd(type, "full" + type);
            idle();
            assertTrue("type " + type, sent("onAdImpressionListen", "\"mType\":" + type));
            // A true check right after the show means a new ad of the same type was loaded.
            assertTrue("reloaded " + type, JniService.checkAd(type, "p"));
        }
        JniService.onLoadAd(3, "p");
    }

    @Test
    public void placementAdsFromRemoteConfig() throws Exception {
        sdkReady();
        // The placement came with the remote-config fetch at the start.
        assertTrue(JniService.CheckConfigAd("splash_place"));
        JniService.ShowConfigAd("splash_place");
        idle();
        assertTrue(sent("onAdImpressionListen", "\"mType\":7"));
        // Turning on ad blocking makes the placement check answer false, while the rewarded check
        // below stays true.
        JniService.customMethod("AdBlocking", "true");
        idle();
        assertFalse(JniService.CheckConfigAd("splash_place"));
        assertTrue(JniService.checkAd(4, "r")); // the rewarded ad is never blocked
    }

    @Test
    public void eventsAndRevenueReachGameAndTrackers() throws Exception {
        List<String> tracked = new ArrayList<>();
        // A probe in a tracker slot the start leaves empty, beside the registered Singular and Pangle trackers.
        ServiceLocator.getAdapterManager().addAdapters("nf_adjust", new AdRevenueTracker() {
            @Override
            public void trackAdRevenue(AdRevenueData data) {
                tracked.add(data.adType + " " + data.adUnitId);
            }
        });
        sdkReady();
        JniService.showAd(4, "reward_place");
        idle();
        assertTrue(sent("onAdStatusListen", "reward_place"));
        assertTrue(sent("onAdImpressionListen", "reward_place"));
        assertTrue(sent("onAdRevenueListen", "REWARDED"));
        assertTrue(sent("onVideoAdReward", "\"mStatus\":1")); // CALL_SUCCESS: the reward was earned
        // Exactly one revenue event reaches the probe, with the ad type and the MAX unit id joined
        // by a space.
        assertEquals("[REWARDED max_rewarded]", tracked.toString());
    }

    @Test
    public void lifecycleHidesShowsAndDestroys() throws Exception {
        sdkReady();
        JniService.showAd(2, "b");
        idle();
        AdBanner banner = (AdBanner) mgr.getAdObj(2, 1);
        // Pausing the activity hides the shown banner, and resuming shows it again.
        controller.pause();
        idle();
        assertEquals(View.GONE, banner.maxAdView.getVisibility());
        controller.resume();
        idle();
        assertEquals(View.VISIBLE, banner.maxAdView.getVisibility());
        // onDestroy on the manager drops the MAX views and ads of every format, leaving their
        // fields null.
        mgr.onDestroy();
        assertNull(banner.maxAdView);
        // A banner on a screen without its containers is destroyed too.
        AdBanner bare = new AdBanner(Robolectric.buildActivity(android.app.Activity.class).setup().get(), banner.mParamAd, 2);
        bare.initAd();
        bare.onDestroy();
        assertNull(bare.maxAdView);
        assertNull(((AdInterstitial) mgr.getAdObj(3, 1)).interstitialAd);
        assertNull(((AdReward) mgr.getAdObj(4, 1)).rewardedAd);
        // Nothing loaded: the rewarded show reports CALL_FAILED (3) to the game, a placement show answers false
        // (ActivityLifecycleObserver then retries after 500 ms).
        UnityPlayer.sent.clear();
        JniService.showAd(4, "gone");
        assertTrue(sent("onVideoAdReward", "\"mStatus\":3"));
        AdParam param = AdParam.Create();
        param.mCpPlaceId = "resume_interstitial";
        param.mType = 3;
        // With nothing loaded after the destroy, the interstitial placement show answers false.
        assertFalse(ads.showConfigAd(param));
    }
}
