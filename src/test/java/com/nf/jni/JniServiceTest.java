/*
 * Tests the static JniService bridge that the Unity game calls, each time after a full AppActivity
 * start. Every start advances the looper 2 s, so consent and the SDK starts have run before any
 * check. The tests cover five things: consent starts each named adapter once, and string queries
 * answer from the app's settings with fallbacks. Actions open URLs or reach a named channel, and
 * UI tasks toggle the loading view and debug overlay. Pushed remote flags are saved and read back
 * at the next Application.onCreate().
 */
package com.nf.jni;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cb.CharmingNutSort.AppActivity;
import com.nf.base.ApplicationBase;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.AppDelegate;
import app.common.UiTask;
import app.support.ServiceLocator;

/** SDK start, and the Unity bridge's queries, actions, UI tasks and remote flags. */
@RunWith(RobolectricTestRunner.class)
public class JniServiceTest {
    /**
     * idleFor advances the fake clock as well as running due tasks, so work posted with delays of
     * up to 2 s also runs.
     */
    private AppActivity start() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    @After
    public void tearDown() throws Exception {
        testing.Reset.afterStart();
    }

    @Test
    public void consentStartsEverySdk() {
        start();
        for (String name : List.of("nf_google_cmp", "nf_google_play_core", "nf_shushu", "nf_singular", "nf_pangle_track",
                "nf_firebase", "nf_ad", "nf_google_pay")) {
            // A missing adapter fails with its own name as the assertion message.
            assertNotNull(name, ServiceLocator.getAdapterManager().getAdapter(name));
        }
        assertTrue(JniService.checkAd(3, "any"));
        // The pay config set up during the start holds three zones.
        assertEquals(3, ((HashMap) ServiceLocator.payConfig().zone).size());
        // Consent answers twice (info loaded, then its final answer): the SDKs start once.
        assertEquals(1, cn.thinkingdata.analytics.TDAnalytics.records.stream().filter(r -> r.startsWith("init")).count());
        assertEquals(1, com.unity3d.player.UnityPlayer.sent.stream().filter(m -> m.startsWith("OnRemoteConfig")).count());
    }

    @Test
    public void queriesAnswerFromTheAppAndItsSettings() throws Exception {
        start();
        assertEquals("1.0", JniService.getVersion());
        assertEquals("com.cb.CharmingNutSort", JniService.packageName());
        assertEquals("https://example.com/privacy", JniService.customMethodByString("PrivacyPolicy", "terms_privacy"));
        assertEquals("support@example.com", JniService.customMethodByString("FeedbackEmail", ""));
        // Permission answers come back as the text true or false; the camera permission is not
        // granted in this test environment.
        assertEquals("false", JniService.customMethodByString("CheckPermission", "{\"permission\":\"android.permission.CAMERA\"}"));
        // A known query with no text answer returns the empty string, while an unknown name falls
        // back to "0".
        assertEquals("", JniService.customMethodByString("ExitGame", ""));
        assertEquals("0", JniService.customMethodByString("NoSuchQuery", ""));
    }

    @Test
    public void actionsOpenTheUrlAndReachTheirChannels() throws Exception {
        AppActivity activity = start();
        // The action form of PrivacyPolicy starts an ACTION_VIEW intent for the same URL that the
        // query form returns.
        JniService.customMethod("PrivacyPolicy", "terms_privacy");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/privacy", opened.getDataString());
        // An unknown action must simply return without throwing.
        JniService.customMethod("NoSuchAction", "");
        // The three-argument form sends the action to the channel that eventType names.
        JniService.customMethod("FBCrashlytics", "LogNormal", "entered level 3");
        assertTrue(com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().logs.contains("entered level 3"));
    }

    @Test
    public void loadingViewAndDebugOverlay() {
        // Set before the start so the start shows the debug button.
        ServiceLocator.getConfigRegistry().debug = true; // gm_debug, as a previous run saved it
        AppActivity activity = start();
        AppDelegate delegate = ServiceLocator.getAppDelegate();
        // UiTask code 0 shows the loading view and code 2 hides it again.
        new UiTask(delegate, 0).run();
        assertEquals(View.VISIBLE, delegate.loadingView.getVisibility());
        new UiTask(delegate, 2).run();
        assertEquals(View.GONE, delegate.loadingView.getVisibility());
        View button = activity.findViewById(2131362837);
        assertEquals(View.VISIBLE, button.getVisibility());
        // The button toggles the overlay: the first click hides debugRoot, and the second makes
        // debugView visible.
        button.performClick();
        assertEquals(View.GONE, delegate.debugRoot.getVisibility());
        button.performClick();
        assertEquals(View.VISIBLE, delegate.debugView.getVisibility());
        // The overlay's inspector button opens the ad network's mediation debugger.
        ((android.view.ViewGroup) delegate.debugRoot).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("AppLovinSdk").stream().anyMatch(l -> l.msg.equals("mediation debugger requested")));
    }

    @Test
    public void remoteFlagsAreSavedAndReadAtTheNextStart() throws Exception {
        start();
        JniService.onPushRemoteConfigData("{\"gm_debug\":true,\"gm_filter_track\":true}");
        // Submitting a no-op and blocking on it waits until the queued save has finished, so the
        // flags are stored before the restart reads them.
        ServiceLocator.getDbManager().submitAndAwait(() -> null);
        // Clearing the in-memory flags shows that the values seen after onCreate() come from
        // storage.
        ServiceLocator.getConfigRegistry().debug = false;
        ServiceLocator.getConfigRegistry().filterTrack = false;
        ((ApplicationBase) RuntimeEnvironment.getApplication()).onCreate();
        assertTrue(ServiceLocator.getConfigRegistry().debug);
        assertTrue(ServiceLocator.getConfigRegistry().filterTrack);
    }
}
