/*
 * Checks what the process start and the activity start set up: config rules, the first-launch
 * time, adapter lifecycle forwarding, the once-a-day analytics event, and the host activity used
 * for AppCompat screens. A Recorder adapter is registered in the shared adapter manager before an
 * activity is built. It records, in order, each lifecycle callback and message code it receives.
 * Each test ends by resetting the start state.
 */
package com.nf.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.cb.CharmingNutSort.AppActivity;
import com.nf.adapter.AdapterBase;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.support.ServiceLocator;
import constants.AnalyticsKeys;
import utils.AnalyticsUtil;

/** Process start, activity start and lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Each callback only appends a tag, and messages are recorded as msg plus their what code, so
     * the list shows both order and which messages arrived.
     */
    static class Recorder extends AdapterBase {
        final List<String> calls = new ArrayList<>();
        @Override public void onStart() { calls.add("start"); }
        @Override public void onPause() { calls.add("pause"); }
        @Override public void onResume() { calls.add("resume"); }
        @Override public void onDestroy() { calls.add("destroy"); }
        @Override public void onNewIntent(Intent intent) { calls.add("newIntent"); }
        @Override public void myHandleMessage(Message message) { calls.add("msg" + message.what); }
    }

    @After
    public void tearDown() throws Exception {
        testing.Reset.afterStart();
    }

    @Test
    public void processStartRegistersRulesAndKeepsFirstLaunch() {
        assertFalse(ServiceLocator.getConfigRegistry().eventConfigs.isEmpty());
        assertFalse(ServiceLocator.getConfigRegistry().timeConfigs.isEmpty());
        assertFalse(ServiceLocator.getConfigRegistry().debug);
        long first = AnalyticsUtil.getLong(AnalyticsKeys.firstLaunchKey);
        // The process start has already stored a positive first-launch time before the test runs.
        assertTrue(first > 0);
        // The stored time is moved back 5000 ms and onCreate() is rerun; the value staying at
        // first - 5000 shows the start keeps an existing first-launch time instead of writing a
        // new one.
        AnalyticsUtil.putLong(first - 5000, AnalyticsKeys.firstLaunchKey);
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(first - 5000, (long) AnalyticsUtil.getLong(AnalyticsKeys.firstLaunchKey));
    }

    @Test
    public void activityStartReachesAdaptersAndReportsDayOnce() {
        Recorder recorder = new Recorder();
        // Registered before the activity is built so it receives the start's own callbacks.
        ServiceLocator.getAdapterManager().addAdapters("nf_fcm", recorder);
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        // A first start on a fresh install counts one running day.
        assertEquals(1, ServiceLocator.getSessionStats().runningDays);
        assertEquals(View.GONE, controller.get().findViewById(2131362255).getVisibility());
        // Advances the fake clock 4 s so delayed start work, including messages 1000 and 6100, is
        // delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The daily event, sent before consent started Firebase, reaches it once it subscribes.
        List<String> events = FirebaseAnalytics.getInstance(null).a.eventNames;
        assertEquals(1, events.stream().filter(AnalyticsKeys.dailyEventName::equals).count());
        // Only the first two calls have a fixed order; messages can arrive between later
        // callbacks.
        assertEquals(List.of("start", "resume"), recorder.calls.subList(0, 2));
        assertTrue(recorder.calls.containsAll(List.of("msg1000", "msg6100")));
        controller.newIntent(new Intent()).pause().stop().destroy();
        assertTrue(recorder.calls.containsAll(List.of("newIntent", "pause", "destroy")));
        Robolectric.buildActivity(AppActivity.class).setup();
        // A second activity start in the same day leaves the daily event count at one.
        assertEquals(1, events.stream().filter(AnalyticsKeys.dailyEventName::equals).count());
    }

    @Test
    public void appCompatHostForwardsLifecycle() {
        Recorder recorder = new Recorder();
        ServiceLocator.getAdapterManager().addAdapters("nf_test", recorder);
        Robolectric.buildActivity(AppCompatActivityBase.class).setup().pause();
        // The whole list is compared, so the AppCompat host forwards resume and pause but no start
        // call and no messages.
        assertEquals(List.of("resume", "pause"), recorder.calls);
    }
}
