package com.nf.ad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.support.ServiceLocator;
import com.nf.ad.data.AdParam;
import com.nf.ad.data.AdRevenueData;
import com.nf.applovin.core.ApplovinMaxMgr;
import com.nf.applovin.core.ad.*;
import com.nf.common.R;
import com.unity3d.player.UnityPlayer;
import d6.AdRevenueTracker;
import maxlisteners.MaxInitCallback;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    Activity act;
    ApplovinMaxMgr mgr;
    AdManager ads = ServiceLocator.getAdManager();

    @Before
    public void start() throws Exception {
        act = Robolectric.buildActivity(Activity.class).setup().get();
        act.setContentView(R.layout.nf_ad_containers);
        ServiceLocator.activity = act;
        ServiceLocator.getAdapterManager().adapterMap.clear();
        ApplovinMaxMgr.instance = null;
        UnityPlayer.sent.clear();
        ApplovinMaxMgr.Init(new MaxInitCallback());
        mgr = ApplovinMaxMgr.getInstance();
    }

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

    boolean sent(String method, String part) {
        for (String s : UnityPlayer.sent) if (s.startsWith(method) && s.contains(part)) return true;
        return false;
    }

    @Test
    public void initCreatesTheNineSlotsAndStartsTheSdk() throws Exception {
        for (int type : new int[]{1, 2, 3, 4, 5, 7, 8, 9, 14}) assertNotNull("type " + type, mgr.getAdObj(type, 1));
        assertSame(mgr, ads.getAdBase());
        sdkReady();
    }

    @Test
    public void showLoadCheckCloseEachFormat() throws Exception {
        ads.showAd(4, "early"); // nothing loaded yet: the code reports CALL_FAILED (3)
        assertTrue(sent("onVideoAdReward", "\"mStatus\":3"));
        sdkReady();
        for (int type : new int[]{1, 2, 3, 4, 5, 7, 8, 9, 14}) assertTrue("type " + type, ads.checkAd(type, "p"));

        ads.showAd(2, "bottom");
        ads.showAd(1, "top");
        idle();
        View bottomBanner = ((AdBanner) mgr.getAdObj(2, 1)).maxAdView;
        assertEquals(View.VISIBLE, bottomBanner.getVisibility());
        assertSame(act.findViewById(R.id.nf_banner_bottom), bottomBanner.getParent());
        assertEquals(View.VISIBLE, ((AdBanner) mgr.getAdObj(1, 1)).maxAdView.getVisibility());
        ads.closeAd(2);
        idle();
        assertEquals(View.GONE, bottomBanner.getVisibility());

        ads.showAd(5, "native", 10, 20);
        idle();
        ViewGroup box = act.findViewById(R.id.nf_native_container);
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals(10f, box.getX(), 0f);
        assertNotNull(box.findViewById(R.id.nf_native_title));

        ads.showAd(8, "nb");
        idle();
        assertEquals(View.VISIBLE, act.findViewById(R.id.nf_native_banner_top).getVisibility());
        assertEquals(1, ((ViewGroup) act.findViewById(R.id.nf_native_banner_bottom)).getChildCount());

        for (int type : new int[]{3, 4, 7}) {
            UnityPlayer.sent.clear();
            ads.showAd(type, "full" + type);
            idle();
            assertTrue("type " + type, sent("onAdImpressionListen", "\"mType\":" + type));
            assertTrue("reloaded " + type, ads.checkAd(type, "p"));
        }
        ads.onLoadAd(3, "p");
    }

    @Test
    public void placementAdsAndAppOpenOnReturn() throws Exception {
        ads.AddAdObject("{\"palaceId\":\"splash_place\",\"adType\":7,\"Idx\":1,\"Value\":\"\"}");
        AdParam param = AdParam.Create(); // as ActivityLifecycleObserver builds it
        param.mCpPlaceId = "splash_place";
        param.mType = 7;
        assertFalse(ads.showConfigAd(param)); // not loaded yet: the observer retries after 500 ms
        sdkReady();
        assertTrue(ads.checkConfigAd("splash_place"));
        assertTrue(ads.showConfigAd(param));
        idle();
        assertTrue(sent("onAdImpressionListen", "\"mType\":7"));
        act.getSharedPreferences("nf_prefs", 0).edit().putBoolean("AdBlocking", true).commit();
        idle();
        assertFalse(ads.showConfigAd(param));
        assertTrue(ads.checkAd(4, "r"));
    }

    @Test
    public void eventsAndRevenueReachGameAndTrackers() throws Exception {
        List<String> tracked = new ArrayList<>();
        ServiceLocator.getAdapterManager().addAdapters("nf_singular", new AdRevenueTracker() {
            @Override
            public void trackAdRevenue(AdRevenueData data) {
                tracked.add(data.adType + " " + data.adUnitId);
            }
        });
        sdkReady();
        ads.showAd(4, "reward_place");
        idle();
        assertTrue(sent("onAdStatusListen", "reward_place"));
        assertTrue(sent("onAdImpressionListen", "reward_place"));
        assertTrue(sent("onAdRevenueListen", "REWARDED"));
        assertTrue(sent("onVideoAdReward", "\"mStatus\":1")); // CALL_SUCCESS: the reward was earned
        assertEquals("[REWARDED max_rewarded]", tracked.toString());
    }

    @Test
    public void lifecycleHidesShowsAndDestroys() throws Exception {
        sdkReady();
        ads.showAd(2, "b");
        idle();
        AdBanner banner = (AdBanner) mgr.getAdObj(2, 1);
        mgr.onPause();
        idle();
        assertEquals(View.GONE, banner.maxAdView.getVisibility());
        mgr.onResume();
        idle();
        assertEquals(View.VISIBLE, banner.maxAdView.getVisibility());
        mgr.onDestroy();
        assertNull(banner.maxAdView);
        assertNull(((AdInterstitial) mgr.getAdObj(3, 1)).interstitialAd);
        assertNull(((AdReward) mgr.getAdObj(4, 1)).rewardedAd);
    }
}
