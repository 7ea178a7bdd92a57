package nf.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.dispatch2.ActionDispatcher;
import app.support.DelegateHolder;
import app.support.ServiceLocator;
import app.tracking.ShushuTracker;
import attribution.AttributionManager;
import callbacks.NFCallback;
import cn.thinkingdata.analytics.TDAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nf.ad.data.AdInfo;
import com.nf.event.NFEvent;
import com.nf.model.AnalyticsConfig;
import com.nf.util.NFBundle;
import com.singular.sdk.Singular;
import com.singular.sdk.SingularConfig;
import configinternal.ConfigFetcher;
import logging.LogChannel;
import logging.LogManager;
import remoteconfig.RemoteConfigComponent;
import utils.AnalyticsUtil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Issue 6 jobs J8, J9 and J14, through the adapters joined as the SDK start-up joins them. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsJobsTest {
    private Activity activity;
    private LogManager log;
    private FirebaseAnalyticsLogger firebase;
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceLocator.getAppDelegate().activityRef = new WeakReference<>(activity);
        ServiceLocator.getAppDelegate().application = activity.getApplication();
        log = ServiceLocator.getLogManager();
        firebase = new FirebaseAnalyticsLogger();
        firebase.analytics = FirebaseAnalytics.getInstance(activity);
        for (LogChannel channel : new LogChannel[]{LogChannel.GooglePlayCore, LogChannel.MaxMgr, LogChannel.DataTower}) {
            log.subscribe(channel, (NFEvent e) -> heard.add(channel + " " + e.mEventAction + " " + e.getString(0)));
        }
    }

    @After
    public void tearDown() throws Exception {
        testing.Reset.statics(ServiceLocator.class, RemoteConfigBase.class, FirebaseAnalytics.class, ConfigFetcher.class, AttributionManager.class);
        TDAnalytics.records.clear();
        TDAnalytics.dynamicSuperProperties = null;
        Singular.attributionInfo.clear();
    }

    @Test
    public void j8EventsReachFirebaseAndShuShu() throws Exception {
        log.subscribe(LogChannel.FirebaseEvent, firebase);
        ShushuTracker shushu = new ShushuTracker();
        log.subscribe(LogChannel.ShuShuEvent, shushu);
        FirebaseAnalytics.Proxy fa = firebase.analytics.a;

        log.dispatchWith(LogChannel.FirebaseEvent, "LogEvent_NFBundle", "level_up", NFBundle.obtain("level", "3"));
        log.dispatchWith(LogChannel.FirebaseEvent, "UserProperty", "vip", "1");
        assertEquals("level_up", fa.eventNames.get(0));
        assertEquals("3", fa.eventParams.get(0).getString("level"));
        assertEquals("1", fa.userProperties.get("vip"));

        // No revenue rule registered: revenue is summed in prefs until it reaches 0.01.
        AdInfo ad = new AdInfo();
        ad.mRevenue = 0.004;
        ad.mAdPlatform = "AppLovin";
        for (int i = 0; i < 3; i++) log.dispatch(LogChannel.FirebaseEvent, "LogEvent_AdInfo", ad);
        assertEquals(1, count(fa.eventNames, "total_revenue"));
        assertEquals(3, count(fa.eventNames, "ad_impression"));

        // CMP results stored as preferences are logged once.
        ServiceLocator.getAdapterManager().addAdapters("nf_google_cmp", new consent.BaseConsentManager() {});
        AnalyticsUtil.putString("cmp_pop_show", "show_success");
        firebase.logCmpEvents();
        firebase.logCmpEvents();
        assertEquals(1, count(fa.eventNames, "cmp_pop_show"));

        JSONObject props = new JSONObject().put("coins", 5);
        log.dispatchWith(LogChannel.ShuShuEvent, "TrackJson", "buy", props);
        log.dispatch(LogChannel.ShuShuEvent, "UserPropertiesOnceJson", props);
        log.dispatch(LogChannel.ShuShuEvent, "UserPropertiesAddJson", props);
        log.dispatchWithArgs(LogChannel.ShuShuEvent, "TrackTimerJson", "trackTimerStart", "round", props);
        log.dispatchWithArgs(LogChannel.ShuShuEvent, "TrackTimerJson", "trackTimerEnd", "round", props);
        assertEquals("[track buy {\"coins\":5}, userSetOnce {\"coins\":5}, userAdd {\"coins\":5}, timeEvent round, track round {\"coins\":5}]",
                TDAnalytics.records.toString());
    }

    @Test
    public void j9RemoteConfigIsApplied() throws Exception {
        assertEquals(0.0, RemoteConfigBase.getDouble("coins"), 0);
        assertEquals(0, RemoteConfigBase.getAdInterval());
        ServiceLocator.getAdapterManager().firebaseAdapter = null;
        ServiceLocator.getAdapterManager().addAdapters("nf_firebase", firebase);
        ServiceLocator.getConfigRegistry().eventConfigs.put("ev", new ArrayList<>());
        firebase.remoteConfig = new RemoteConfigComponent(activity).getDefault();
        RemoteConfigBase.sharedInstance = new NFCallback(6);
        ConfigFetcher.serverValues = new JSONObject()
                .put("inter_ad_object", "{\"id\":1}")
                .put("ev_analytics_config", "{\"EventName\":\"ev\",\"TimeType\":103,\"Status\":1}")
                .put("max_config", "{\"a\":1}")
                .put("coins", "100");

        String out = capture(() -> {
            firebase.fetchRemoteConfig();
            shadowOf(Looper.getMainLooper()).idle();
        });
        assertEquals("[{\"id\":1}]", ServiceLocator.getAdManager().adObjects.toString());
        AnalyticsConfig config = ServiceLocator.getConfigRegistry().getConfigs("ev").get(0);
        assertEquals(103, config.TimeType);
        assertTrue(heard.toString(), heard.contains("MaxMgr remoteConfig max_config"));
        assertTrue(heard.toString(), heard.contains("GooglePlayCore appUpdate "));
        assertTrue(out, out.contains("UnitySendMessage NFSDKManager OnRemoteConfig") && out.contains("coins") && out.contains("100"));
        assertFalse(out.contains("inter_ad_object"));
        assertEquals(100.0, RemoteConfigBase.getDouble("coins"), 0);

        // A real-time update re-applies only the updated keys.
        String update = capture(() -> {
            firebase.remoteConfig.updateListeners.publish(new JSONObject(ConfigFetcher.serverValues.toString()).put("coins", "200"));
            shadowOf(Looper.getMainLooper()).idle();
        });
        assertTrue(update, update.contains("200") && !update.contains("max_config"));
    }

    @Test
    public void j14AttributionAndSuperProperties() throws Exception {
        ShushuTracker shushu = new ShushuTracker();
        log.subscribe(LogChannel.ShuShuEvent, shushu);
        TDAnalytics.setDynamicSuperProperties(new ActionDispatcher(shushu, 1));
        log.dispatch(LogChannel.ShuShuEvent, "LogActionPublicEventJson", new JSONObject().put("stage", 5));
        TDAnalytics.track("open");
        assertEquals("track open {\"stage\":5}", TDAnalytics.records.get(0));

        if (ServiceLocator.getDbManager().primary == null) {
            ServiceLocator.getDbManager().primary = Executors.newSingleThreadExecutor();
        }
        AttributionManager singular = new AttributionManager();
        singular.linkHandler = new NFCallback(4);
        singular.listener = new NFCallback(5);
        Singular.attributionInfo.put("network", "Facebook");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.test/link"));
        SingularConfig config = new SingularConfig("key", "secret")
                .withSingularDeviceAttribution(new ActionDispatcher(singular, 2))
                .withSingularLink(intent, new DelegateHolder(singular, 6), 10L);
        Singular.init(activity, config);

        assertTrue(TDAnalytics.records.contains("userSetOnce {\"network\":\"Facebook\"}"));
        assertTrue(heard.toString(), heard.get(0).startsWith("DataTower UserPropertiesOnceNBundle"));
        assertEquals("B", AttributionManager.stage);
    }

    private static int count(List<String> names, String name) {
        int n = 0;
        for (String s : names) if (s.equals(name)) n++;
        return n;
    }

    private interface Work {
        void run() throws Exception;
    }

    private static String capture(Work work) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            work.run();
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }
}
