package nf.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.support.ServiceLocator;
import attribution.AttributionManager;
import cn.thinkingdata.analytics.TDAnalytics;
import com.cb.CharmingNutSort.AppActivity;
import com.google.firebase.analytics.FirebaseAnalytics.Proxy;
import com.nf.ad.data.AdInfo;
import com.nf.event.NFEvent;
import com.nf.jni.JniService;
import com.nf.model.AnalyticsConfig;
import com.nf.util.NFBundle;
import com.singular.sdk.Singular;
import com.unity3d.player.UnityPlayer;
import configinternal.ConfigFetcher;
import logging.LogChannel;
import logging.LogManager;
import utils.AnalyticsUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Analytics, remote config and attribution, through the adapters that AppActivity's consent callback registers and starts. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsJobsTest {
    private LogManager log;
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        log = ServiceLocator.getLogManager();
        // Channels with no subscriber of their own in this build: record what reaches them.
        for (LogChannel channel : new LogChannel[]{LogChannel.GooglePlayCore, LogChannel.MaxMgr, LogChannel.DataTower}) {
            log.subscribe(channel, (NFEvent e) -> heard.add(channel + " " + e.mEventAction + " " + e.getString(0)));
        }
        // What the Remote Config and attribution servers answer.
        ConfigFetcher.serverValues = new JSONObject()
                .put("inter_ad_object", "{\"palaceId\":\"inter\",\"adType\":3}")
                .put("ev_analytics_config", "{\"EventName\":\"ad_revenue_config\",\"TimeType\":103,\"FirebaseValue\":\"[0.02]\",\"Status\":1}")
                .put("max_config", "{\"a\":1}")
                .put("coins", "100");
        Singular.attributionInfo.put("network", "Facebook");
    }

    @After
    public void tearDown() throws Exception {
        testing.Reset.afterStart();
    }

    /** Boots the launcher activity, opened by a Singular link; consent answers at once and starts the adapters. */
    private void boot() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.test/link"));
        Robolectric.buildActivity(AppActivity.class, link).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void j8EventsReachFirebaseAndShuShu() throws Exception {
        boot();
        FirebaseAnalyticsLogger firebase = ServiceLocator.getAnalytics();
        Proxy fa = firebase.analytics.a;

        log.dispatchWith(LogChannel.FirebaseEvent, "LogEvent_NFBundle", "level_up", NFBundle.obtain("level", "3"));
        log.dispatchWith(LogChannel.FirebaseEvent, "UserProperty", "vip", "1");
        assertEquals("3", fa.eventParams.get(fa.eventNames.lastIndexOf("level_up")).getString("level"));
        assertEquals("1", fa.userProperties.get("vip"));
        JniService.onTrack("win", "{\"track_type\":1,\"stars\":2}");
        assertEquals(2, fa.eventParams.get(fa.eventNames.lastIndexOf("win")).getInt("stars"));

        // The TimeType 103 revenue rules (the asset's, ecpm>=0.5 at [0.01,0.05,0.1], and the fetched one at [0.02])
        // sum small revenue until each threshold; the 101 and 102 rules and the plain total are not used.
        AdInfo ad = new AdInfo();
        ad.mRevenue = 0.004;
        ad.mAdPlatform = "AppLovin";
        for (int i = 0; i < 5; i++) log.dispatch(LogChannel.FirebaseEvent, "LogEvent_AdInfo", ad);
        assertEquals(5, count(fa.eventNames, "ad_impression"));
        assertEquals(5, count(fa.eventNames, "ad_revenue"));
        assertEquals(3, count(fa.eventNames.subList(0, fa.eventNames.indexOf("ad_revenue_configEcpm0_5e")), "ad_revenue"));
        assertEquals(0.01, fa.eventParams.get(fa.eventNames.indexOf("ad_revenue_configEcpm0_5e")).getDouble("value"), 1e-9);
        assertEquals(1, count(fa.eventNames, "ad_revenue_configEcpm0_5e"));
        assertEquals(1, count(fa.eventNames, "ad_revenue_config"));
        assertEquals(0, count(fa.eventNames, "total_revenue"));

        // The consent flow stored its CMP result before its answer started Firebase; the next CMP log sends it, once.
        assertEquals(0, count(fa.eventNames, "cmp_pop_show"));
        firebase.logCmpEvents();
        firebase.logCmpEvents();
        assertEquals(1, count(fa.eventNames, "cmp_pop_show"));
        assertEquals("not_request", fa.eventParams.get(fa.eventNames.lastIndexOf("cmp_pop_show")).getString("result"));

        // ShuShu, as Unity's bridge sends it.
        TDAnalytics.records.clear();
        JniService.onTrack("buy", "{\"track_type\":2,\"coins\":5}");
        JniService.onUserProperty("userSet", "{\"coins\":5}");
        JniService.onUserProperty("userSetOnce", "{\"coins\":5}");
        JniService.onUserProperty("userAdd", "{\"coins\":5}");
        JniService.onTrackTimer("round", "{\"track_type\":2,\"event_name\":\"trackTimerStart\"}");
        JniService.onTrackTimer("round", "{\"track_type\":2,\"event_name\":\"trackTimerEnd\",\"coins\":5}");
        assertEquals("[track buy {\"coins\":5}, userSet {\"coins\":5}, userSetOnce {\"coins\":5}, userAdd {\"coins\":5}, timeEvent round, track round {\"coins\":5}]",
                TDAnalytics.records.toString().replace("\"ta_local_region\":\"US\",\"ta_cluster_region\":\"Default\",", ""));
    }

    /** Counted events go to Firebase, and to ShuShu when they ask to update the user; a successful subscription is also counted; exceptions reach Crashlytics. */
    @Test
    public void j8CountedEventsAndExceptions() throws Exception {
        boot();
        Proxy fa = ServiceLocator.getAnalytics().analytics.a;
        TDAnalytics.records.clear();
        JniService.onEventCount("shop_open", "{\"tab\":\"coins\"}");
        JniService.onEventCount("subscribe_event", "{\"success\":\"true\",\"update_user_info\":\"true\"}");
        assertEquals("coins", fa.eventParams.get(fa.eventNames.indexOf("shop_open")).getString("tab"));
        assertFalse(fa.eventParams.get(fa.eventNames.indexOf("subscribe_event")).containsKey("update_user_info"));
        assertEquals(1, count(fa.eventNames, "subscribe_stat"));
        assertFalse(TDAnalytics.records.toString(), TDAnalytics.records.stream().anyMatch(r -> r.startsWith("track shop_open")));
        assertTrue(TDAnalytics.records.toString(), TDAnalytics.records.stream().anyMatch(r -> r.startsWith("track subscribe_event")));

        Exception failure = new Exception("level 3 failed to load");
        JniService.logException(failure);
        assertTrue(com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().exceptions.contains(failure));
    }

    /** A TimeType 103 rule with an ecpm condition counts only the ads whose ecpm (revenue x 1000) meets it. */
    @Test
    public void revenueRuleCountsOnlyAdsMeetingItsEcpm() throws Exception {
        ConfigFetcher.serverValues.put("ev_analytics_config", "{\"EventName\":\"ad_revenue_config\",\"TimeType\":103,"
                + "\"ConditionType\":50401,\"Evaluator\":\"ecpm>=50&&ecpm<100\",\"FirebaseValue\":\"[0.05]\",\"Status\":1}");
        boot();
        Proxy fa = ServiceLocator.getAnalytics().analytics.a;
        AdInfo ad = new AdInfo();
        ad.mAdPlatform = "AppLovin";
        for (double revenue : new double[]{0.03, 0.03, 0.15}) { // ecpm 30, 30, 150: outside the condition
            ad.mRevenue = revenue;
            log.dispatch(LogChannel.FirebaseEvent, "LogEvent_AdInfo", ad);
        }
        assertEquals(0, count(fa.eventNames, "ad_revenue_configEcpm50to100e"));
        ad.mRevenue = 0.06; // ecpm 60
        log.dispatch(LogChannel.FirebaseEvent, "LogEvent_AdInfo", ad);
        assertEquals(1, count(fa.eventNames, "ad_revenue_configEcpm50to100e"));
    }

    @Test
    public void j9RemoteConfigIsApplied() throws Exception {
        // No adapter yet: the static getters answer their defaults.
        assertEquals(0.0, RemoteConfigBase.getDouble("coins"), 0);
        assertEquals(0, RemoteConfigBase.getAdInterval());
        boot();

        assertEquals(3, ServiceLocator.getAdManager().getPlace("inter").adType);
        List<AnalyticsConfig> rules = ServiceLocator.getConfigRegistry().getConfigs("ad_revenue_config");
        assertEquals(4, rules.size());
        assertEquals("[0.02]", rules.get(3).FirebaseValue);
        assertTrue(heard.toString(), heard.contains("MaxMgr remoteConfig max_config"));
        assertTrue(heard.toString(), heard.contains("GooglePlayCore appUpdate "));
        String toUnity = UnityPlayer.sent.get(UnityPlayer.sent.size() - 1);
        assertTrue(toUnity, toUnity.startsWith("OnRemoteConfig") && toUnity.contains("\"mKey\":\"coins\"") && toUnity.contains("\"mValue\":\"100\""));
        assertFalse(toUnity, toUnity.contains("inter_ad_object") || toUnity.contains("_analytics_config") || toUnity.contains("max_config"));
        assertEquals(100.0, RemoteConfigBase.getDouble("coins"), 0);

        // A real-time update re-applies only the updated keys.
        UnityPlayer.sent.clear();
        heard.clear();
        ServiceLocator.getAnalytics().remoteConfig.updateListeners.publish(new JSONObject(ConfigFetcher.serverValues.toString()).put("coins", "200"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UnityPlayer.sent.isEmpty());
        for (String sent : UnityPlayer.sent) {
            assertTrue(sent, sent.contains("\"mValue\":\"200\""));
        }
        assertTrue(heard.toString(), heard.isEmpty());
        assertEquals(4, rules.size());
        assertEquals(200.0, RemoteConfigBase.getDouble("coins"), 0);

        // Update mode 3 runs the notification task instead of Play Core's appUpdate.
        ConfigFetcher.serverValues.put("ad_interval", "3")
                .put("local_notification_content", "{\"title\":\"New\",\"content\":\"Update\",\"url\":\"https://example.test\"}");
        ServiceLocator.getAnalytics().fetchRemoteConfig();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(heard.toString(), heard.contains("GooglePlayCore appUpdate "));
        NotificationManager notifications = (NotificationManager) ServiceLocator.getAppDelegate().application.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("New", shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.title"));
    }

    @Test
    public void j14AttributionAndSuperProperties() throws Exception {
        boot();
        // Singular's attribution (network Facebook) went to ShuShu and DataTower as set-once; the launch link resolved.
        assertTrue(TDAnalytics.records.toString(), TDAnalytics.records.contains("userSetOnce {\"network\":\"Facebook\"}"));
        assertTrue(heard.toString(), heard.get(0).startsWith("DataTower UserPropertiesOnceNBundle"));
        assertEquals("B", AttributionManager.stage);

        // Public event properties from Unity come back to ShuShu as dynamic super properties.
        JniService.onUserProperty("userPublic", "{\"stage\":5}");
        JniService.onTrack("open", "{\"track_type\":2}");
        String track = TDAnalytics.records.get(TDAnalytics.records.size() - 1);
        JSONObject sent = new JSONObject(track.substring("track open ".length()));
        assertEquals(5, sent.getInt("stage"));
        // The region super properties that the ShuShu start set go out with its events.
        assertEquals(TDAnalytics.getLocalRegion(), sent.getString("ta_local_region"));
        assertEquals("Default", sent.getString("ta_cluster_region"));
    }

    private static int count(List<String> names, String name) {
        int n = 0;
        for (String s : names) if (s.equals(name)) n++;
        return n;
    }
}
