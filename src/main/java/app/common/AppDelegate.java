/*
 * Acts as the host activity's service hub. initApp binds a weak reference to the activity,
 * computes and reports running days, starts a periodic stats timer and queues delayed messages on
 * the shared HandlerHost. Afterwards the activity forwards its lifecycle calls here. onPause,
 * onResume and onDestroy fan them out to every adapter in the adapter manager's map, while
 * SessionStats accumulates background time. The splash image, loading view and debug overlay are
 * held in fields and shown or hidden on request, and UiTask also reads and writes them. initApp
 * must run first, since getActivity returns null until activityRef is set.
 */
package app.common;

import utils.AnalyticsUtil;
import utils.StringCheck;

import app.dispatch3.ActionTask;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.ProcessLifecycleOwner;

import text.ExceptionFormatter;

import com.nf.activity.ActivityLifecycleObserver;
import com.nf.adapter.ActivityServiceBase;
import com.nf.adapter.AdapterBase;
import com.nf.util.debug.NFDebug;
import com.nf.view.debug.DebugView;

import stats.SessionStats;
import stats.StatsTimerTask;

import app.support.BannerController;
import app.support.ServiceLocator;

import app.billing.PayChannelBase;

import tasks.DelayedRunnable;

import threads.ThreadUtils;

import ads.AdCallback;
import app.ads.ForegroundListener;

import constants.AnalyticsKeys;

import logging.LogChannel;

import nf.firebase.RemoteConfigBase;

import handler.HandlerHost;
import handler.UiHandler;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Timer;

public final class AppDelegate extends ActivityServiceBase {
    public AdCallback adCallback;
    public ForegroundListener foregroundListener;
    /**
     * Becomes true once UiTask action 1 has cleared the splash image, so the clearing happens only
     * on the first such run.
     */
    public boolean splashImageReleased;
    public boolean statusFlag;
    /**
     * Set by launchUrl before posting the open task, and cleared on the next onResume or when
     * launchUrl catches ActivityNotFoundException.
     */
    public boolean urlOpening;
    /**
     * Set by initApp when the other-string config entry for the interstitial place id is
     * non-empty; nothing here resets it.
     */
    public boolean hasInterstitialPlaceId;
    public Application application;
    /**
     * Weak so the delegate does not keep a destroyed activity alive; getActivity can therefore
     * return null after collection.
     */
    public WeakReference<Activity> activityRef;
    public boolean readyFlag;
    public ImageView splashImageView;
    public View loadingView;
    public BannerController bannerController;
    public DebugView debugView;
    public View debugRoot;
    /** Set by the ad layer while a full-screen ad is on screen. */
    public boolean adShowing;
    /**
     * Drives StatsTimerTask; initApp cancels any previous instance before replacing it.
     */
    public Timer statsTimer;

    // The remote value is in seconds; one second is used when it is unset.
    public static boolean isIntervalReached(long elapsedMillis) {
        double seconds = RemoteConfigBase.getDouble(AnalyticsKeys.intervalKey);
        // For example, a remote value of 2.5 gives a threshold of 2500 ms, while 0 falls back to
        // 1000 ms.
        return elapsedMillis >= (seconds != 0.0d ? (long) (seconds * 1000.0d) : 1000L);
    }

    public final void postSplashMessage(long delayMillis) {
        View view = this.splashImageView;
        // The message is sent only while the splash image exists and is visible; otherwise the
        // call does nothing.
        if (view != null && view.getVisibility() == View.VISIBLE) {
            ServiceLocator.getHandlerHost().sendMessage(1003, delayMillis);
        }
    }

    public final void handleIntent(Intent intent) {
        Uri data;
        try {
            NFDebug.LogD("nf_common", " handleIntent: ");
            // Only intents with a scheme are inspected, and their URI parts are only logged; any
            // exception while reading them is logged and swallowed.
            if (intent.getScheme() != null) {
                intent.getAction();
                data = intent.getData();
                if (data != null) {
                    NFDebug.LogD("nf_common", "scheme: ", data.getScheme());
                    NFDebug.LogD("nf_common", "host: ", data.getHost());
                    NFDebug.LogD("nf_common", "path: ", data.getPath());
                    NFDebug.LogD("nf_common", "queryString: ", data.getQuery());
                    NFDebug.LogD("nf_common", "queryParameter: ", data.getQueryParameter("param"));
                    data.getQuery();
                }
            }
        } catch (Exception e) {
            NFDebug.LogE("nf_common", e);
        }
    }

    public final void initDebugView() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // Inflated with no parent and then attached through addContentView, so it overlays the
        // activity's own content.
        View inflated = LayoutInflater.from(getActivity()).inflate(com.nf.common.R.layout.nf_layout_view_debug, null);
        this.debugRoot = inflated;
        if (inflated != null) {
            getActivity().addContentView(this.debugRoot, layoutParams);
            this.debugView = getActivity().findViewById(com.nf.common.R.id.debugView);
            // The draggable log view is published on ServiceLocator for other code to use.
            ServiceLocator.logView = getActivity().findViewById(com.nf.common.R.id.draggable_view);
            // Both views start hidden; setDebugVisible toggles them later.
            this.debugRoot.setVisibility(View.GONE);
            this.debugView.setVisibility(View.GONE);
        }
    }

    public final void initApp(Activity activity, AdCallback adCallback, ForegroundListener foregroundListener) {
        this.activityRef = new WeakReference<>(activity);
        this.adCallback = adCallback;
        this.foregroundListener = foregroundListener;
        ServiceLocator.getAdapterManager();
        getActivity();
        SessionStats sessionStats = ServiceLocator.getSessionStats();
        try {
            String installTimeKey = AnalyticsKeys.installTimeKey;
            long installTime = AnalyticsUtil.getLong(installTimeKey);
            long currentTimeMillis = System.currentTimeMillis();
            // Whole days since the install timestamp stored under installTimeKey, using integer
            // division by the milliseconds in a day.
            long fullDays = (currentTimeMillis - installTime) / 86400000;
            Date date = new Date(((fullDays * 86400000) + installTime));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.setTime(new Date(currentTimeMillis));
            // A calendar day change after the last full day counts as one more running day
            sessionStats.runningDays = dayOfMonth != calendar.get(Calendar.DAY_OF_MONTH) ? fullDays + 2 : fullDays + 1;
            NFDebug.LogD("nf_common_bi", "running_days=", NFDebug.LogStr(sessionStats.runningDays), ",", installTimeKey, "=", NFDebug.LogStr(AnalyticsUtil.getLong(installTimeKey)));
            // Runs once per new running day. The stored last-day value is updated first, so later
            // launches on the same day skip the daily report, the first-run flag reset and the
            // cache clear.
            if (sessionStats.runningDays != AnalyticsUtil.getLong(AnalyticsKeys.lastDayKey).longValue()) {
                long runningDays = sessionStats.runningDays;
                AnalyticsUtil.putLong(runningDays, AnalyticsKeys.lastDayKey);
                sessionStats.report(AnalyticsKeys.dailyEventName, runningDays, 0L, 0.0d);
                String firstRunKey = AnalyticsKeys.firstRunKey;
                SharedPreferences preferences = AnalyticsUtil.getPreferences();
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean(firstRunKey, false);
                    editor.apply();
                }
                ServiceLocator.getCacheManager().clear();
            }
            // The started flag lets onPause and onResume record pause times and background
            // duration.
            sessionStats.started = true;
            StatsTimerTask statsTimerTask = new StatsTimerTask(sessionStats);
            // Each call replaces the timer with one that first fires after 1 s and then every 5 s.
            if (this.statsTimer != null) {
                this.statsTimer.cancel();
            }
            this.statsTimer = new Timer();
            this.statsTimer.schedule(statsTimerTask, 1000L, 5000L);
        } catch (Exception e) {
            NFDebug.LogE("nf_common_bi", "init " + e.getMessage());
        }
        // Debug logging is configured here only when this class lookup returns null; it then
        // follows whether logcat output is enabled.
        if (AnalyticsUtil.classExists("com.nf.location.LocationMgr", ServiceLocator.getAdapterManager().loader) == null) {
            if (NFDebug.IsLogcat()) {
                NFDebug.SetDebug(true);
                logVersionName("nf_common", "com.nf.common.lib.BuildConfig");
            } else {
                NFDebug.SetDebug(false);
            }
        }
        // Delayed messages are queued on the shared HandlerHost: 1000 after 1 s here, 6100 after 3
        // s, and 6401 after 1 s when the launch intent carries a message id extra.
        ServiceLocator.getHandlerHost().sendMessage(1000, 1000L);
        HandlerHost handlerHost = ServiceLocator.getHandlerHost();
        DelayedRunnable delayedRunnable = new DelayedRunnable(16);
        // The background handler is created lazily on a new HandlerThread and kept on the
        // HandlerHost, so repeated initApp calls reuse it; the DelayedRunnable runs on it after
        // 1.5 s.
        if (handlerHost.backgroundHandler == null) {
            HandlerThread thread = ThreadUtils.newHandlerThread("BackgroundThread");
            handlerHost.backgroundHandler = new UiHandler(thread.getLooper(), 1);
        }
        Handler handler = handlerHost.backgroundHandler;
        if (handler != null) {
            handler.postDelayed(delayedRunnable, 1500L);
        }
        ServiceLocator.getHandlerHost().sendMessage(6100, 3000L);
        if (!StringCheck.isEmpty(ServiceLocator.getConfigManager().getOtherString("lib_ad_int_place_id"))) {
            this.hasInterstitialPlaceId = true;
        }
        BaseBundle extras = activity.getIntent().getExtras();
        if (extras != null && extras.containsKey("google.message_id")) {
            ServiceLocator.getHandlerHost().sendMessage(6401, 1000L);
        }
        // Registers an observer on the process lifecycle, which spans all activities rather than
        // just this one.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ActivityLifecycleObserver());
        // The launching intent goes through the same logging path as intents delivered later to
        // onNewIntent.
        handleIntent(getActivity().getIntent());
    }

    public final void setSplashVisible(boolean visible) {
        // Does nothing until a splash image view has been assigned.
        if (this.splashImageView != null) {
            if (visible) {
                NFDebug.LogD("nf_common", "Show ImageView");
                this.splashImageView.setVisibility(View.VISIBLE);
                return;
            }
            NFDebug.LogD("nf_common", "Close ImageView");
            this.splashImageView.setVisibility(View.GONE);
        }
    }

    public final Activity getActivity() {
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    public final void setDebugVisible(boolean visible) {
        try {
            // The overlay is built lazily on first use; if inflation yields nothing, debugView
            // stays null and the call has no effect.
            if (this.debugView == null) {
                initDebugView();
            }
            DebugView debugView = this.debugView;
            if (debugView != null) {
                if (visible) {
                    this.debugRoot.setVisibility(View.VISIBLE);
                    this.debugView.setVisibility(View.VISIBLE);
                    // refresh runs each time the overlay is shown, after it becomes visible.
                    this.debugView.refresh();
                    return;
                }
                this.debugRoot.setVisibility(View.GONE);
                this.debugView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            NFDebug.LogE("nf_common", e);
        }
    }

    public final void launchUrl(String url) {
        try {
            this.urlOpening = true;
            // The URL is handed to an ActionTask posted on the HandlerHost rather than opened
            // directly in this call.
            ServiceLocator.getHandlerHost().post(new ActionTask(25, this, url));
        } catch (ActivityNotFoundException e) {
            this.urlOpening = false;
            NFDebug.LogE("nf_common", e);
        }
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        NFDebug.LogD("nf_common", "OnActivityResult requestCode:", NFDebug.LogStr(requestCode), ";resultCode:", NFDebug.LogStr(resultCode));
        // Results with request code 99007 go to one specific adapter when it is registered, while
        // the second adapter below receives every result regardless of code.
        if (requestCode == 99007) {
            AdapterBase adapter = ServiceLocator.getAdapterManager().getAdapter("nf_google_play_core");
            if (adapter != null) {
                adapter.onActivityResult(requestCode, resultCode, intent);
            }
        }
        AdapterBase playGames = ServiceLocator.getAdapterManager().getAdapter("nf_google_play_games");
        if (playGames != null) {
            playGames.onActivityResult(requestCode, resultCode, intent);
        }
    }

    public final void onDestroy() {
        try {
            NFDebug.LogD("app onDestroy");
            try {
                // An exception from one adapter ends the loop, so later adapters miss onDestroy,
                // but the map is still cleared below.
                for (Map.Entry<String, AdapterBase> entry : ServiceLocator.getAdapterManager().adapterMap.entrySet()) {
                    NFDebug.LogD("nf_common", "app onDestroy ", entry.getKey());
                    entry.getValue().onDestroy();
                }
            } catch (Exception e) {
                NFDebug.LogE("nf_common", new Exception("activity onDestroy " + e.getMessage()));
            }
            // Clearing the map means later lifecycle fan-outs find no adapters until some are
            // registered again.
            ServiceLocator.getAdapterManager().adapterMap.clear();
            ServiceLocator.getLogManager().dispatch(LogChannel.FBCrashlytics, "LogNormal", "activity service onDestroy");
        } catch (Exception e) {
            NFDebug.LogE("nf_common", e);
        }
    }

    public final void onNewIntent(Intent intent) {
        // The new intent is offered to up to three adapters looked up by key, skipping any that
        // are not registered, and then logged by handleIntent.
        AdapterBase adapter = ServiceLocator.getAdapterManager().getAdapter("nf_fcm");
        if (adapter != null) {
            adapter.onNewIntent(intent);
        }
        // The lookup result is cast to PayChannelBase, so an adapter under this key must be of
        // that type.
        PayChannelBase ruStorePay = (PayChannelBase) ServiceLocator.getAdapterManager().getAdapter("nf_ru_store_pay");
        if (ruStorePay != null) {
            ruStorePay.onNewIntent(intent);
        }
        PayChannelBase xsollaPay = (PayChannelBase) ServiceLocator.getAdapterManager().getAdapter("nf_xsolla_pay");
        if (xsollaPay != null) {
            xsollaPay.onNewIntent(intent);
        }
        handleIntent(intent);
    }

    public final void onPause() {
        SessionStats sessionStats = ServiceLocator.getSessionStats();
        sessionStats.paused = true;
        // Pause time is recorded only after initApp has started the session stats, so earlier
        // pauses are not counted.
        if (sessionStats.started) {
            sessionStats.pauseTime = System.currentTimeMillis();
        }
        try {
            // As in onDestroy, a throwing adapter stops the loop for the remaining adapters; the
            // error is wrapped and logged.
            for (Map.Entry<String, AdapterBase> entry : ServiceLocator.getAdapterManager().adapterMap.entrySet()) {
                NFDebug.LogD("nf_common", "app onPause ", entry.getKey());
                entry.getValue().onPause();
            }
        } catch (Exception e) {
            NFDebug.LogE("nf_common", new Exception(ExceptionFormatter.format(e, new StringBuilder("Activity onPause "))));
        }
    }

    public final void onResume() {
        SessionStats sessionStats = ServiceLocator.getSessionStats();
        if (sessionStats.started) {
            long pauseTime = sessionStats.pauseTime;
            // Example: paused at 10,000 ms and resumed at 13,500 ms adds 3,500 ms to
            // backgroundDuration; a zero pause time adds nothing.
            if (pauseTime > 0) {
                sessionStats.backgroundDuration += System.currentTimeMillis() - pauseTime;
            }
        }
        sessionStats.paused = false;
        try {
            for (Map.Entry<String, AdapterBase> entry : ServiceLocator.getAdapterManager().adapterMap.entrySet()) {
                NFDebug.LogD("nf_common", "app onResume ", entry.getKey());
                entry.getValue().onResume();
            }
        } catch (Exception e) {
            NFDebug.LogE("nf_common", new Exception(ExceptionFormatter.format(e, new StringBuilder("Activity onResume "))));
        }
        // Returning to the activity ends the URL-opening state set by launchUrl.
        if (this.urlOpening) {
            this.urlOpening = false;
        }
    }
}
