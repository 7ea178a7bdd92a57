package com.nf.google;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.nf.event.NFEvent;
import com.nf.util.debug.NFDebug;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.support.ServiceLocator;
import constants.AnalyticsKeys;
import listeners.TaskListener;
import logging.LogChannel;
import logging.NFEventHandler;
import nf.firebase.RemoteConfigBase;
import utils.AnalyticsUtil;

@RunWith(RobolectricTestRunner.class)
public class GooglePlayCoreMgrTest {
  private final List<String> events = new ArrayList<>();
  private Activity activity;
  private GooglePlayCoreMgr mgr;

  @Before
  public void start() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    ServiceLocator.context = activity.getApplication();
    ServiceLocator.analytics = new NFEventHandler() {
      public void handleEvent(NFEvent e) {}
      public void logPlainEvent(String name) { events.add(name); }
    };
    GooglePlayCoreMgr.instance = null;
    mgr = GooglePlayCoreMgr.getInstance();
    mgr.activity = activity;
    mgr.initActivity();
  }

  private void send(String action, Object arg) {
    ServiceLocator.getLogManager().dispatch(LogChannel.GooglePlayCore, action, arg);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void reviewFailsThenOpensStorePage() throws Exception {
    NFDebug.debug = false; // the real review manager: no Play Store here, so the request fails
    send("GotoReview", "");
    for (int i = 0; i < 50 && events.isEmpty(); i++) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); }
    assertEquals(List.of(AnalyticsKeys.reviewFailedEvent, AnalyticsKeys.storeOpenSuccess), events);
    Intent store = shadowOf(activity).getNextStartedActivity();
    assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
  }

  @Test
  public void debugReviewRunsToTheEnd() {
    NFDebug.debug = true; // FakeReviewManager
    send("GotoReview", "");
    assertTrue(events.isEmpty());
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertTrue(ShadowLog.getLogsForTag("nf_google_play_core").stream().anyMatch(l -> l.msg.equals("launchReviewFlow complete: true")));
  }

  @Test
  public void updateFlowAndResult() throws Exception {
    RemoteConfigBase.mode = 1; // flexible
    ServiceLocator.getLogManager().dispatchWithArgs(LogChannel.GooglePlayCore, "appUpdate", null, null, null);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, mgr.inAppUpdater.updateType);

    FakeAppUpdateManager fake = new FakeAppUpdateManager(activity);
    fake.setUpdateAvailable(2);
    AppUpdateInfo info = fake.getAppUpdateInfo().getResult();
    new TaskListener(mgr.inAppUpdater, fake, activity, 16).onSuccess(info);
    assertTrue(fake.isConfirmationDialogVisible());

    ServiceLocator.getAdapterManager().getAdapter("nf_google_play_core").onActivityResult(99007, Activity.RESULT_CANCELED, null);
    assertTrue(AnalyticsUtil.getPreferences().getBoolean(AnalyticsKeys.IN_APP_UPDATE, false));
    ServiceLocator.getAdapterManager().getAdapter("nf_google_play_core").onActivityResult(99007, Activity.RESULT_OK, null);
    assertTrue(AnalyticsUtil.getPreferences().contains(AnalyticsKeys.updateSuccessKey));
  }

  @Test
  public void emptyDoesNothing() {
    send("Empty", "{}");
    assertTrue(events.isEmpty());
  }
}
