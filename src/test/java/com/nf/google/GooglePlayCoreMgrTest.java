/*
 * Exercises the review and in-app update paths of GooglePlayCoreMgr after a full AppActivity boot.
 * Results are read from Firebase analytics event names, the next started activity, logs and saved
 * preferences. NFDebug.SetDebug chooses between the real review manager, whose request fails here,
 * and a fake one. The update test takes the info from a FakeAppUpdateManager and hands it straight
 * to the code's TaskListener.
 */
package com.nf.google;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cb.CharmingNutSort.AppActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nf.jni.JniService;
import com.nf.util.debug.NFDebug;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import configinternal.ConfigFetcher;
import constants.AnalyticsKeys;
import listeners.TaskListener;
import utils.AnalyticsUtil;

/** Review and in-app update, through the manager AppActivity starts. */
@RunWith(RobolectricTestRunner.class)
public class GooglePlayCoreMgrTest {
  private Activity activity;

  /**
   * Drains the main looper after the start so that work the start posted, including setting up the
   * manager, has run before the test acts.
   */
  private void boot() {
    activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    idle();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Reads the recorded event names again on each call, so a polling loop sees events added since
   * the last read.
   */
  private static List<String> events() {
    return FirebaseAnalytics.getInstance(null).a.eventNames;
  }

  @After
  public void tearDown() throws Exception {
    testing.Reset.afterStart();
  }

  @Test
  public void reviewFailsThenOpensStorePage() throws Exception {
    boot();
    NFDebug.SetDebug(false); // the real review manager: no Play Store here, so the request fails
    JniService.customMethod("GotoReview", "");
    // Polls at most 100 times, 100 ms apart (about 10 s of wall time), because the failing review
    // request answers asynchronously.
    for (int i = 0; i < 100 && !events().contains(AnalyticsKeys.storeOpenSuccess); i++) {
      Thread.sleep(100);
      idle();
    }
    assertTrue(events().containsAll(List.of(AnalyticsKeys.reviewFailedEvent, AnalyticsKeys.storeOpenSuccess)));
    // The failure event must come before the store success, showing that the store page opens as a
    // fallback after the review fails.
    assertTrue(events().indexOf(AnalyticsKeys.reviewFailedEvent) < events().indexOf(AnalyticsKeys.storeOpenSuccess));
    Intent store = shadowOf(activity).getNextStartedActivity();
    // The fallback opens the app's Play Store details page, built from the package name.
    assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
  }

  @Test
  public void debugReviewRunsToTheEnd() {
    boot();
    NFDebug.SetDebug(true); // FakeReviewManager
    JniService.customMethod("GotoReview", "");
    idle();
    assertFalse(events().contains(AnalyticsKeys.reviewFailedEvent));
    // A review that completes opens no store page.
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertTrue(ShadowLog.getLogsForTag("nf_google_play_core").stream()
        .anyMatch(l -> l.msg.equals("launchReviewFlow complete: true")));
  }

  @Test
  public void updateFlowAndResult() throws Exception {
    // Set before boot so the start's config fetch reads it; the remote value 1 shows up below as
    // updateType 0.
    ConfigFetcher.serverValues = new JSONObject().put(AnalyticsKeys.AD_INTERVAL_KEY, 1); // flexible
    boot();
    GooglePlayCoreMgr mgr = GooglePlayCoreMgr.getInstance();
    assertNotNull("remote config's appUpdate reached the manager", mgr.inAppUpdater);
    assertEquals(0, mgr.inAppUpdater.updateType);

    // No Play Store here: the update info comes from the test manager, handed to the code's own listener.
    FakeAppUpdateManager fake = new FakeAppUpdateManager(activity);
    // The fake manager is told an update is available with version code 2, so the info it returns
    // reports one.
    fake.setUpdateAvailable(2);
    AppUpdateInfo info = fake.getAppUpdateInfo().getResult();
    new TaskListener(mgr.inAppUpdater, fake, activity, 16).onSuccess(info);
    // Passing the info to onSuccess starts the update flow, which shows the fake's confirmation
    // dialog.
    assertTrue(fake.isConfirmationDialogVisible());

    // Both results use the same request code, so the activity forwards them to the updater. A
    // cancel saves IN_APP_UPDATE as true, and a later RESULT_OK saves the update success key.
    shadowOf(activity).callOnActivityResult(99007, Activity.RESULT_CANCELED, null);
    assertTrue(AnalyticsUtil.getPreferences().getBoolean(AnalyticsKeys.IN_APP_UPDATE, false));
    shadowOf(activity).callOnActivityResult(99007, Activity.RESULT_OK, null);
    assertTrue(AnalyticsUtil.getPreferences().contains(AnalyticsKeys.updateSuccessKey));
  }
}
