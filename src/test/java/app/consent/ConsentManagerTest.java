/*
 * Drives ConsentManager against a UMP ConsentInformation whose fields script each outcome:
 * answerStatus sets the status, updateError fails the update and pending leaves it unanswered.
 * Firebase analytics is registered through ServiceLocator so the consent signals it receives can
 * be read back. Each load listener appends its result codes to codes. Delayed retries, timeouts
 * and re-queries fire only when idle advances the main looper. tearDown resets the ServiceLocator
 * statics so registered adapters do not carry into the next test.
 */
package app.consent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.support.ServiceLocator;
import com.nf.jni.JniService;
import constants.AnalyticsKeys;
import handler.HandlerHost;
import nf.firebase.FirebaseAnalyticsLogger;
import utils.AnalyticsUtil;

@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {
    private final List<Integer> codes = new ArrayList<>();
    private final ConsentManager manager = new ConsentManager();
    private ConsentInformation info;
    private Activity activity;

    @Before
    public void setUp() {
        FirebaseAnalyticsLogger firebase = new FirebaseAnalyticsLogger();
        // The logger gets an analytics instance before registration, because the consent bundle is
        // later read from it.
        firebase.analytics = new FirebaseAnalytics();
        ServiceLocator.getAdapterManager().addAdapters("nf_firebase", firebase);
        // The static info is replaced so that code reaching UserMessagingPlatform sees this
        // scripted instance.
        info = UserMessagingPlatform.info = new ConsentInformation();
        activity = Robolectric.buildActivity(Activity.class).get();
    }

    @After
    public void tearDown() throws Exception {
        testing.Reset.statics(ServiceLocator.class);
    }

    private void idle(long seconds) {
        // idleFor runs every main-looper message that falls due within the given span, which is
        // how the delayed work is triggered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void request() {
        // A TCF purpose-consents string is stored in the default preferences; the consent values
        // asserted below are expected with it in place.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("IABTCF_PurposeConsents", "1111110111").apply();
        manager.loadConsent(activity, 0, (code, msg) -> codes.add(code));
        // Two codes arrive for one load: 0 first, then 3.
        assertEquals(Arrays.asList(0, 3), codes);
        SharedPreferences prefs = AnalyticsUtil.getPreferences();
        assertEquals(1, prefs.getInt(AnalyticsKeys.FIRST_FLOW, 0));
        assertEquals("first_flow", prefs.getString(AnalyticsKeys.CMP_FLOW, null));
        assertEquals("not_request", prefs.getString(AnalyticsKeys.CMP_RESULT, null));
        assertEquals("not_required", prefs.getString(AnalyticsKeys.CMP_STATUS, null));
        assertTrue(manager.adsAllowed);
        android.os.Bundle consent = ServiceLocator.getAnalytics().analytics.a.consent;
        assertEquals("granted", consent.getString("ad_storage"));
        assertEquals("denied", consent.getString("analytics_storage"));
        assertEquals("denied", consent.getString("ad_user_data"));

        ConsentManager second = new ConsentManager();
        // reset clears the state of the earlier run, and answerStatus 2 scripts a new outcome for
        // the second manager.
        info.reset();
        info.answerStatus = 2;
        second.loadConsent(activity, 0, (code, msg) -> codes.add(code));
        // The second load adds 0 and then 1, and the stored result becomes show_success.
        assertEquals(Arrays.asList(0, 3, 0, 1), codes);
        assertEquals("show_success", prefs.getString(AnalyticsKeys.CMP_RESULT, null));
        assertTrue(second.consentDetermined);
    }

    @Test
    public void alreadyDecided() {
        manager.consentDetermined = true;
        // With consent already determined, only code 0 is reported.
        manager.loadConsent(activity, 0, (code, msg) -> codes.add(code));
        assertEquals(Arrays.asList(0), codes);
        // The status stays 0, so no update was made.
        assertEquals(0, info.getConsentStatus());
    }

    @Test
    public void failureRetries() {
        info.updateError = new FormError(2, "network");
        manager.loadConsent(activity, 0, (code, msg) -> codes.add(code));
        // The failed update reports code 1 right away.
        assertEquals(Arrays.asList(1), codes);
        // retryCount is checked at 61, 62, 126 and 194 seconds in total, reaching 1, 2, 3 and 4.
        idle(61);
        assertEquals(1, manager.retryCount);
        idle(1);
        assertEquals(2, manager.retryCount);
        idle(64);
        assertEquals(3, manager.retryCount);
        idle(68);
        assertEquals(4, manager.retryCount);
        // After 600 more seconds the count is still 4, so retries stop there.
        idle(600);
        assertEquals(4, manager.retryCount);
        // No retry reports to the listener again; only the first failure's code is seen.
        assertEquals(Arrays.asList(1), codes);
    }

    /** A load made while a failure's retry is queued is answered by that retry, and its form opens. */
    @Test
    public void loadDuringQueuedRetry() {
        info.updateError = new FormError(2, "network");
        manager.loadConsent(activity, 0, (code, msg) -> codes.add(code));
        // Clearing the error lets the queued retry succeed.
        info.updateError = null;
        idle(10);
        // This listener adds 10 to each code, so its calls can be told apart from the first
        // listener's.
        manager.loadConsent(activity, 0, (code, msg) -> codes.add(10 + code));
        // At 10 seconds the second load has reported nothing.
        assertEquals(Arrays.asList(1), codes);
        idle(52);
        // By 62 seconds the retry has answered the second listener with 10 and 13, that is codes 0
        // and 3, while the first listener got no further call.
        assertEquals(Arrays.asList(1, 10, 13), codes);
    }

    @Test
    public void timeout() {
        info.pending = true;
        manager.loadConsent(activity, 0, (code, msg) -> codes.add(code));
        // With the update left pending, nothing is reported within 4 seconds.
        idle(4);
        assertTrue(codes.isEmpty());
        idle(1);
        // Code 1 is reported after 5 seconds in total.
        assertEquals(Arrays.asList(1), codes);
    }

    /** The game's CMP calls through the Unity bridge: the status query, then a reset that asks again a minute later. */
    @Test
    public void statusAndResetFromGame() {
        // Registering under nf_google_cmp lets the JniService calls below reach this manager.
        ServiceLocator.getAdapterManager().addAdapters("nf_google_cmp", manager);
        info.answerStatus = 3;
        manager.loadConsent(activity, 0, null);
        assertEquals("Obtained", JniService.customMethodByString("CMPPolicy", "consentStatus"));
        JniService.customMethod("CMPPolicy", "reset");
        // reset drops the reported status to "0" at once.
        assertEquals("0", JniService.customMethodByString("CMPPolicy", "consentStatus"));
        assertEquals(0, info.getConsentStatus());
        // At 59 seconds the status has not been asked for again.
        idle(59);
        assertEquals(0, info.getConsentStatus());
        idle(1);
        // At 60 seconds the re-query has run, giving status 3 and marking the info as loaded.
        assertEquals(3, info.getConsentStatus());
        assertTrue(manager.infoLoaded);
    }
}
