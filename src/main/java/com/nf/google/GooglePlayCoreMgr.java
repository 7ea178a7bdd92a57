/*
 * Keeps one lazily created adapter registered with the adapter manager under "nf_google_play_core"
 * and subscribes it to the GooglePlayCore log channel, where handleEvent turns actions into work
 * posted on the handler host. "appUpdate" posts a DispatchTask carrying the event's string, while
 * either spelling of "gotoReview" posts a CallbackDispatchRunnable. initActivity must run for the
 * subscription to exist, and it replays a pending appUpdate once an "nf_firebase" adapter is
 * registered. openStorePage opens the app's store listing, and onActivityResult stores the update
 * outcome through AnalyticsUtil once inAppUpdater is set.
 */
package com.nf.google;

import update.InAppUpdater;

import rating.ReviewRequester;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.dispatch4.DispatchTask;

import app.support.ServiceLocator;

import com.alibaba.fastjson2.JSON;
import com.moloco.sdk.internal.publisher.H_2;
import com.nf.adapter.AdapterBase;
import com.nf.event.NFEvent;
import com.nf.util.debug.NFDebug;

import utils.AnalyticsUtil;

import io.bidmachine.media3.exoplayer.hls.CallbackDispatchRunnable;

import constants.AnalyticsKeys;

import logging.LogManager;
import logging.LogChannel;
import logging.NFEventHandler;

import payload.EventPayload;

import threads.ThreadUtils;

public class GooglePlayCoreMgr extends AdapterBase implements NFEventHandler {

  private static final String MGR_NAME = "nf_google_play_core";
  public static GooglePlayCoreMgr instance;
  public ReviewRequester reviewManager;

  public InAppUpdater inAppUpdater;

  /** 获取管理器实例 */
  public static GooglePlayCoreMgr getInstance() {
    // On the first call the instance is created, its version is logged from the named BuildConfig
    // class, and it is registered, so later adapter-manager lookups of MGR_NAME return this same
    // object.
    if (instance == null) {
      instance = new GooglePlayCoreMgr();
      instance.logVersionName(MGR_NAME, "com.nf.google.play.core.BuildConfig");
      ServiceLocator.getAdapterManager().addAdapters(MGR_NAME, instance);
    }
    return instance;
  }

  /** 初始化事件订阅 */
  @Override
  public final void initActivity() {
    // 事件订阅
    LogManager logManager = ServiceLocator.getLogManager();
    // Subscribing comes first so this instance is on the channel before any pending appUpdate is
    // dispatched below.
    logManager.subscribe(LogChannel.GooglePlayCore, this);
    // 已接入 Firebase 时检查 appUpdate
    if (ServiceLocator.getAdapterManager().getAdapter("nf_firebase") != null) {
      logManager = ServiceLocator.getLogManager();
      // 更新
      if (logManager.hasPending(LogChannel.GooglePlayCore, "appUpdate")) {
        logManager.dispatchWithArgs(LogChannel.GooglePlayCore, "appUpdate", null, null, null);
      }
    }
  }

  @Override
  public final void handleEvent(NFEvent event) {

    // An "Empty" action carries a JSON EventPayload in its string, which is parsed with fastjson2
    // and handed to ThreadUtils.handlePayload.
    if (event.mEventAction.equals("Empty")) {
      ThreadUtils.handlePayload(JSON.parseObject(event.getString(), EventPayload.class));
      throw null;
    } else {
      switch (event.mEventAction) {
        case "appUpdate":
          // The update is not run inside handleEvent; it is posted as a DispatchTask holding this
          // adapter and the event's string, to run later on the handler host.
          DispatchTask updateTask = new DispatchTask(3, this, event.getString());
          ServiceLocator.getHandlerHost().post(updateTask);
          break;

        case "gotoReview":
        // Both spellings post the same runnable, and any other action falls to the default branch
        // and is ignored.
        case "GotoReview":
          ServiceLocator.getHandlerHost().post(new CallbackDispatchRunnable(this, 15));
          break;
        default:
          break;
      }
    }
  }

  public static void openStorePage(Activity activity) {
    String appPackageName = activity.getPackageName(); // 获取当前应用的包名
    String marketUri = "market://details?id=" + appPackageName;
    String httpUri = "https://play.google.com/store/apps/details?id=" + appPackageName;
    Uri uri = Uri.parse(httpUri);
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      if (marketUri != null && !marketUri.isEmpty()) {
        intent.setData(Uri.parse(marketUri));
        intent.setPackage("com.android.vending");
      }
      // 优先使用 Google Play 打开
      if (intent.resolveActivity(activity.getPackageManager()) != null) {
        activity.startActivity(intent);
      } else {
        // 否则使用浏览器
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(browserIntent);
      }
      // This runs only after startActivity returned without throwing, passing storeOpenSuccess for
      // both the store and browser paths; an ActivityNotFoundException from either start skips it
      // and reaches the catch.
      H_2.a(AnalyticsKeys.storeOpenSuccess);
    } catch (ActivityNotFoundException e) {
      NFDebug.LogE(MGR_NAME, e);
      H_2.a(AnalyticsKeys.storeOpenFailed);
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results are ignored until inAppUpdater is set.
    if (inAppUpdater != null) {
      NFDebug.LogD(MGR_NAME, "Update flow failed! Result code: " + resultCode);
      // requestCode is not checked, so any result delivered to this adapter is handled as an
      // update result; RESULT_OK saves 0 under updateSuccessKey.
      if (resultCode == Activity.RESULT_OK) {
        AnalyticsUtil.saveInt(0, AnalyticsKeys.updateSuccessKey);
      } else {
        // A non-OK result stores the failure flag only when updateType is 0. Without
        // preferences, nothing is stored.
        if (inAppUpdater.updateType == 0) {
          SharedPreferences preferences = AnalyticsUtil.getPreferences();
          if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(AnalyticsKeys.updateFailedKey, true);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, reporting no success or failure.
            editor.apply();
          }
        }
      }
    }
  }
}
