/*
 * Static entry points that take plain ints and strings, usually JSON text, and turn them into work
 * for services fetched from ServiceLocator and for the optional delegate from JniBase. Most calls
 * first check whether that delegate exists. The ad and pay paths then either hand the call to it
 * or fall back to a local manager, while the tracking and custom-method paths call it after their
 * own work. Tracking calls parse the JSON once, copy it into an NFBundle for the analytics logger
 * and send the parsed object to log channels picked by a type code. The customMethod family routes
 * by event name, and the remaining methods answer device, app and permission queries or persist
 * remote config flags.
 */
package com.nf.jni;

import app.dispatch3.ActionTask;

import utils.AnalyticsUtil;
import utils.StringCheck;

import threads.ThreadUtils;

import app.dispatch3.MultiTaskRunnable;

import app.support.ServiceLocator;

import app.common.AppDelegate;

import app.consent.ConsentManager;

import app.billing.GooglePayChannel;
import app.billing.PayChannelBase;
import app.billing.TimestampFormatter;
import app.billing.PayRecord;

import consent.BaseConsentManager;

import analytics.ConfigRegistry;

import stats.SessionStats;

import constants.AnalyticsKeys;

import logging.LogChannel;
import logging.LogManager;

import app.db.DataHelper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson2.JSON;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nf.util.NFBundle;
import com.nf.util.debug.NFDebug;

import io.bidmachine.media3.exoplayer.hls.CallbackDispatchRunnable;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public class JniService {

	/**
	 * Set to true by InitGame and never cleared in this class.
	 */
	public static boolean InitGameFished;

	/**
	 * Only logs and forwards to the delegate; with no delegate the call has no other effect.
	 */
	public static void InitSdk(int instId) {
		NFDebug.LogD("nf_common", "InitSdk");
		if (JniBase.getDelegate() != null)
			JniBase.getDelegate().InitSdk(instId);
	}

	public static void InitGame() {
		InitGameFished = true;
		NFDebug.LogD("nf_common","InitGame");
	}

	/**
	 * The pay request is recorded with state 0 through TimestampFormatter before the delegate
	 * check, so the record is dispatched even when no delegate is set.
	 */
	public static void toPay(int payId, int instId) {
		PayRecord record = new PayRecord(0);
		record.payId = payId;
		record.state = 0;
		TimestampFormatter.dispatchPay(record);
		if (JniBase.getDelegate() != null)
			JniBase.getDelegate().toPay(payId, instId);
	}

	/**
	 * Builds the record from JSON text mapped onto PayRecord fields; unlike the int overload, the
	 * delegate is not called.
	 */
	public static void toPay(String data) {
		TimestampFormatter.dispatchPay(JSON.parseObject(data, PayRecord.class));
	}

	public static void onUserProperty(String value, String data) throws JSONException {
		ConfigRegistry appConfig = ServiceLocator.getConfigRegistry();
		// Nothing is sent while the registry's enabled flag is off.
		if(!appConfig.enabled)
			return;
		JSONObject jsonObject = null;
		// Empty data leaves jsonObject null, and that null is still dispatched; malformed text
		// throws JSONException to the caller.
		if(!data.isEmpty()){
			jsonObject = new JSONObject(data);
		}

		// Each recognised value maps to one operation name sent to the same two tracking channels.
		// For example "USERADD" matches userAdd because the compare ignores case, while a name
		// outside the four sends nothing.
		if(value.equalsIgnoreCase("userSet")){
			ServiceLocator.getLogManager().dispatch(LogChannel.ShuShuEvent, "UserPropertiesJson", jsonObject);
			ServiceLocator.getLogManager().dispatch(LogChannel.DataTower, "UserPropertiesJson", jsonObject);
		} else if (value.equalsIgnoreCase("userSetOnce")){
			ServiceLocator.getLogManager().dispatch(LogChannel.ShuShuEvent, "UserPropertiesOnceJson", jsonObject);
			ServiceLocator.getLogManager().dispatch(LogChannel.DataTower, "UserPropertiesOnceJson", jsonObject);
		} else if (value.equalsIgnoreCase("userAdd")){
			ServiceLocator.getLogManager().dispatch(LogChannel.ShuShuEvent, "UserPropertiesAddJson", jsonObject);
			ServiceLocator.getLogManager().dispatch(LogChannel.DataTower, "UserPropertiesAddJson", jsonObject);
		} else if (value.equalsIgnoreCase("userPublic")){
			ServiceLocator.getLogManager().dispatch(LogChannel.ShuShuEvent, "LogActionPublicEventJson", jsonObject);
			ServiceLocator.getLogManager().dispatch(LogChannel.DataTower, "LogActionPublicEventJson", jsonObject);
		}
	}

	@Deprecated
	public static void onEventCount(String mName, String mCustomProperties) throws JSONException{
		// The bundle gets every property except the user-info flag, while jsonProperties keeps all
		// keys, the flag included.
		NFBundle mNFBundle = NFBundle.obtain();
		JSONObject jsonProperties = null;
		boolean updateUserInfo = false;
		if(!mCustomProperties.isEmpty()) {
			jsonProperties = new JSONObject(mCustomProperties);
			Iterator<String> it = jsonProperties.keys();
			while (it.hasNext()) {
				String key = it.next();
				// getString turns numbers and booleans into text, so every bundle entry written by
				// this method is a string.
				String val = jsonProperties.getString(key);
				// The flag key is matched ignoring case and counts when its value contains the
				// text true; a matching key is left out of the bundle.
				if(key.equalsIgnoreCase(AnalyticsKeys.UPDATE_USER_INFO) && val.contains("true"))
					updateUserInfo = true;
				else mNFBundle.putString(key,val);
			}
		}

		if(ServiceLocator.getAnalytics() != null) {
			ServiceLocator.getAnalytics().logEvent(mNFBundle.toBundle(), mName);
		}

		// The full property object goes to the tracking channel only when the flag was set.
		if (updateUserInfo)
			ServiceLocator.getLogManager().dispatchWith(LogChannel.ShuShuEvent,"TrackJson", mName, jsonProperties);

		boolean isSubscribe = false;
		// Success is read from success_bool, falling back to success only when the first is absent
		// or empty. For example {"success":"TRUE"} counts, but
		// {"success_bool":"false","success":"true"} does not.
		if(jsonProperties != null){
			String val = jsonProperties.optString("success_bool");
			if(val.isEmpty()){
				val = jsonProperties.optString("success");
			}
			if(!val.isEmpty() && val.equalsIgnoreCase("true")){
				isSubscribe = true;
			}
		}

		// Adds one to the subscribe statistic only for the subscribe event name with a successful
		// result; the remaining arguments are zeros.
		if(mName.equals(AnalyticsKeys.SUBSCRIBE_EVENT) && jsonProperties != null && isSubscribe){
			SessionStats stats = ServiceLocator.getSessionStats();
			stats.report(AnalyticsKeys.SUBSCRIBE_STAT, 1L, 0L, 0.0);
		}

		// Any event whose name contains level_, such as level_3_start, also goes to the level
		// tracking channel, even with null properties.
		if(mName.contains("level_"))
			ServiceLocator.getLogManager().dispatchWith(LogChannel.OppoTrackMgr,"TrackJson", mName, jsonProperties);

		if (JniBase.getDelegate() != null)
			JniBase.getDelegate().onEventCount(mName,mNFBundle);

		// Recycling comes last because the analytics logger and the delegate both receive this
		// bundle above.
		mNFBundle.recycle();
	}

	public static void onTrack(String mName, String mCustomProperties) throws JSONException{
		NFBundle mNFBundle = NFBundle.obtain();

		// Without properties the type stays 1, so the event reaches only the analytics logger, the
		// game analytics channel if enabled, and the delegate.
		int mType = 1;
		JSONObject jsonProperties = null;
		if(!mCustomProperties.isEmpty()) {
			jsonProperties = new JSONObject(mCustomProperties);
			// With properties the type key is required. getInt throws JSONException to the caller
			// when it is absent or not numeric, and the key is removed so no channel sees it.
			mType = jsonProperties.getInt(AnalyticsKeys.TRACK_TYPE);
			jsonProperties.remove(AnalyticsKeys.TRACK_TYPE);
			Iterator<String> it = jsonProperties.keys();
			while (it.hasNext()) {
				String key = it.next();
				// Values keep their JSON type in the bundle: org.json yields Integer for small
				// whole numbers, Long for larger ones and Double for decimals, so
				// {"n":5,"big":5000000000,"r":1.5} becomes int, long and double entries. Nested
				// objects, arrays and other types are not copied.
				Object objectValue  = jsonProperties.get(key);
				if (objectValue == null) {
					mNFBundle.putString(key,"");
				} else if(objectValue instanceof Boolean) {
					mNFBundle.bundle.putBoolean(key, (Boolean) objectValue);
				} else if(objectValue instanceof Integer) {
					mNFBundle.bundle.putInt(key, (Integer) objectValue);
				} else if(objectValue instanceof Long) {
					mNFBundle.bundle.putLong(key, (Long) objectValue);
				} else if(objectValue instanceof Double) {
					mNFBundle.bundle.putDouble(key, (Double) objectValue);
				} else if(objectValue instanceof String) {
					mNFBundle.putString(key, (String)objectValue);
				}
			}
		}

		// Types 1 and 7 reach the analytics logger; type 7 also reaches the two tracking channels
		// below.
		if  (mType == 1 || mType == 7) {
			if (ServiceLocator.getAnalytics() != null) {
				ServiceLocator.getAnalytics().logEvent(mNFBundle.toBundle(), mName);
			}
			// optBoolean accepts a boolean true or the string true in any case; any other value,
			// or no success key, counts as false.
			if(mName.equals(AnalyticsKeys.SUBSCRIBE_EVENT) && jsonProperties != null && jsonProperties.optBoolean("success")){
				SessionStats stats = ServiceLocator.getSessionStats();
				stats.report(AnalyticsKeys.SUBSCRIBE_STAT, 1L, 0L, 0.0);
			}
		}

		// The game analytics channel is asked first and, when it handles EventNormal, gets both
		// the bundle and the JSON.
		if (ServiceLocator.getLogManager().isEnabled(LogChannel.GameAnalytics, "EventNormal"))
			ServiceLocator.getLogManager().dispatchWithArgs(LogChannel.GameAnalytics, "EventNormal", mName, mNFBundle, jsonProperties);

		if(mName.contains("level_"))
			ServiceLocator.getLogManager().dispatchWith(LogChannel.OppoTrackMgr,"TrackJson", mName, jsonProperties);

		// Routing by type: 2 and 3 go to the two tracking channels, 5 to two event channels (one
		// with the bundle, one with the JSON), and 6 to a single channel. Types 1, 4 and any other
		// value go to none of these.
		if (mType == 2 || mType == 3) {
			ServiceLocator.getLogManager().dispatchWith(LogChannel.ShuShuEvent,"TrackJson", mName, jsonProperties);
			ServiceLocator.getLogManager().dispatchWith(LogChannel.DataTower,"TrackJson", mName, jsonProperties);
		} else if (mType == 5) {
			ServiceLocator.getLogManager().dispatchWith(LogChannel.TalkingData,"LogEvent_NFBundle", mName, mNFBundle);
			ServiceLocator.getLogManager().dispatchWith(LogChannel.BytePlusEvent,"LogEvent_JSON", mName, jsonProperties);
		} else if (mType == 6) {
			ServiceLocator.getLogManager().dispatchWith(LogChannel.BytePlusEvent,"LogEvent_JSON", mName, jsonProperties);
		} else if (mType == 7) {
			ServiceLocator.getLogManager().dispatchWith(LogChannel.ShuShuEvent,"TrackJson", mName, jsonProperties);
			ServiceLocator.getLogManager().dispatchWith(LogChannel.DataTower,"TrackJson", mName, jsonProperties);
		}

		// The delegate sees every tracked event whatever its type, before the bundle is recycled.
		if (JniBase.getDelegate() != null)
			JniBase.getDelegate().onEventCount(mName,mNFBundle);

		mNFBundle.recycle();
	}

	public static void onTrackTimer(String mName, String mCustomProperties) throws JSONException{
		JSONObject jsonProperties = null;
		String mEventName = "";
		if(!mCustomProperties.isEmpty()) {
			jsonProperties = new JSONObject(mCustomProperties);
			// The result is unused, but getInt still throws JSONException when the type key is
			// missing, so a timer payload must carry it. The key is then removed along with the
			// event name.
			jsonProperties.getInt(AnalyticsKeys.TRACK_TYPE);
			jsonProperties.remove(AnalyticsKeys.TRACK_TYPE);
			// The event name comes from inside the JSON while mName is passed separately; with
			// empty properties the event name stays empty and the JSON stays null.
			mEventName = jsonProperties.getString(AnalyticsKeys.EVENT_NAME);
			jsonProperties.remove(AnalyticsKeys.EVENT_NAME);
		}

		// Each channel is asked first whether it handles TrackTimerJson, and one that does not
		// gets nothing.
		if (ServiceLocator.getLogManager().isEnabled(LogChannel.DataTower, "TrackTimerJson"))
			ServiceLocator.getLogManager().dispatchWithArgs(LogChannel.DataTower, "TrackTimerJson", mEventName, mName, jsonProperties);

		if (ServiceLocator.getLogManager().isEnabled(LogChannel.ShuShuEvent, "TrackTimerJson"))
			ServiceLocator.getLogManager().dispatchWithArgs(LogChannel.ShuShuEvent, "TrackTimerJson", mEventName, mName, jsonProperties);
	}

	public static void onEventUserProperty(String key, String value) {

		// The property is set only when both the analytics logger and its inner instance exist;
		// the event channel below gets the pair regardless.
		if(ServiceLocator.getAnalytics() != null){
			FirebaseAnalytics firebaseAnalytics = ServiceLocator.getAnalytics().analytics;
			if (firebaseAnalytics != null) {
				firebaseAnalytics.setUserProperty(key, value);
			}
		}

		ServiceLocator.getLogManager().dispatchWith(LogChannel.BytePlusEvent,"LogEvent_NFBundle", key, value);
	}

	public static String getVersion() {
		return AnalyticsUtil.getVersionName();
	}

	public static String getChannel() {
		// App info is loaded on first use; later calls read the cached fields.
		if (AnalyticsUtil.appInfo == null) {
			AnalyticsUtil.loadAppInfo();
		}
		return AnalyticsUtil.channel;
	}

	public static int getVersionCode() {
		// Zero means not yet loaded, so if loading still yields zero, each call tries again.
		if (AnalyticsUtil.versionCode == 0) {
			AnalyticsUtil.loadVersionCode();
		}
		return AnalyticsUtil.versionCode;
	}

	public static String packageName() {
		// Shares the lazy app-info load with getChannel; whichever runs first loads it.
		if (AnalyticsUtil.appInfo == null) {
			AnalyticsUtil.loadAppInfo();
		}
		return AnalyticsUtil.packageName;
	}

	public static String uniqueIdentifier() {
		return AnalyticsUtil.getUniqueId();
	}

	public static boolean isIphoneX() {
		return AnalyticsUtil.hasNotch(ServiceLocator.getAppDelegate().getActivity());
	}

	public static void showAd(int adType, String mPlacementID) {
		// When the delegate sets IsShowAdCustomize it shows the ad itself and the ad manager is
		// skipped. Otherwise, including with no delegate, the ad manager shows it.
		if(JniBase.getDelegate() != null && JniBase.getDelegate().IsShowAdCustomize){
			JniBase.getDelegate().showAD(adType, mPlacementID);
		}else {
			ServiceLocator.getAdManager().showAd(adType, mPlacementID);
		}
	}

	public static void showAd(int adType, String mPlacementID, int X, int Y) {
		// Same choice as the two-argument form, passing the X and Y position through unchanged.
		if(JniBase.getDelegate() != null && JniBase.getDelegate().IsShowAdCustomize){
			JniBase.getDelegate().showAD(adType, mPlacementID, X, Y);
		}else {
			ServiceLocator.getAdManager().showAd(adType, mPlacementID, X, Y);
		}
	}

	public static void customMethod(String eventType, String param) {
		try {
			NFDebug.LogD("nf_common", "customMethod eventType:", eventType, ",param:", param);
			// The first switch lists the names handled here; any other name goes only to the
			// delegate and returns. Listed names fall through to local handling and are then also
			// passed to the delegate at the end.
			switch (eventType) {
				case "MoreGame":
				case "SubmitScore":
				case "LeaderboardScores":
				case "LoadTopScores":
				case "GetLeaderboardPlayIcon":
				case "LoadCurrentPlayerScore":
				case "LoadPlayerCenteredScores":
				case "ShowSavedGamesUI":
				case "WriteSnapshot":
				case "ResolvedSnapshot":
				case "LoadSnapshot":
				case "ExitGame":
				case "GotoReview":
				case "LogException":
				case "LogExceptionStr":
				case "LogPerfStart":
				case "LogPerfStop":
				case "LogNormal":
				case "CopyTextToClipboard":
				case "RealName":
				case "PrivacyPolicy":
				case "AdBlocking":
				case "GotoAutoPermission":
				case "checkSubs":
				case "ShowAutoDialog":
				case "LocalNotification":
				case "ShowSplashStatus":
				case "CMPPolicy":
					// MoreGame, ExitGame, CopyTextToClipboard and RealName are listed but have no
					// local work, so they reach only the final delegate call.
					break;
				default:
					if(JniBase.getDelegate() != null)
					    JniBase.getDelegate().customMethod(eventType,param);
					return;
			}

			LogManager logManager = ServiceLocator.getLogManager();
			LogChannel localNotification = LogChannel.LocalNotification;
			LogChannel crashlytics = LogChannel.FBCrashlytics;
			LogChannel gpGames = LogChannel.GPGames;

			switch (eventType) {
				case "SubmitScore":
					// type_int and score_long are required. A missing one throws JSONException,
					// which the outer catch logs, so nothing is dispatched and the delegate is not
					// called. Without a delegate both the score id and callBackName stay empty.
					JSONObject params = new JSONObject(param);
					String scoreId = "";
					String callBackName = "";
					if(JniBase.getDelegate() != null) {
						scoreId = JniBase.getDelegate().getLeaderBoardId(params.getInt("type_int"));
						if(params.has("callBackName"))
							callBackName = params.getString("callBackName");
					}
					Long score = params.getLong("score_long");
					if (logManager.isEnabled(gpGames, "SubmitScore"))
						logManager.dispatchWithArgs(gpGames, "SubmitScore", scoreId, score, callBackName);
					break;
				case "LeaderboardScores":
					// The leaderboard id stays null unless param is non-empty JSON with type_int
					// and a delegate exists. For example {"type_int":2} with a delegate opens the
					// board the delegate maps 2 to, while an empty param shows all boards.
					String scoreId1 = null;
					if (!StringCheck.isEmpty(param)) {
						JSONObject leaderboardParams = new JSONObject(param);
						if (leaderboardParams.has("type_int")) {
							if(JniBase.getDelegate() != null) {
								scoreId1 = JniBase.getDelegate().getLeaderBoardId(leaderboardParams.getInt("type_int"));
							}
						}
					}
					if (StringCheck.isEmpty(scoreId1))
						logManager.dispatch(gpGames, "LeaderboardScores", "showAllLeaderboards");
					else
						logManager.dispatchWith(gpGames, "LeaderboardScores", "showLeaderboard", scoreId1);
					break;
				case "LoadTopScores":
					// This and the following score and snapshot cases pass null to the channel
					// when param is empty and parsed JSON otherwise; invalid JSON ends in the
					// outer catch.
					JSONObject topScoresParams = null;
					if (!StringCheck.isEmpty(param)) {
						topScoresParams = new JSONObject(param);
					}
					logManager.dispatchWith(gpGames, "LeaderboardScores", "loadTopScores", topScoresParams);
					break;
				case "GetLeaderboardPlayIcon":
					JSONObject playIconParams = null;
					if (!StringCheck.isEmpty(param))
						playIconParams = new JSONObject(param);
					logManager.dispatchWith(gpGames, "LeaderboardScores", "getLeaderboardPlayIcon", playIconParams);
					break;
				case "LoadCurrentPlayerScore":
					JSONObject playerScoreParams = null;
					if (!StringCheck.isEmpty(param))
						playerScoreParams = new JSONObject(param);
					logManager.dispatchWith(gpGames, "LeaderboardScores", "loadCurrentPlayerScore", playerScoreParams);
					break;
				case "LoadPlayerCenteredScores":
					JSONObject centeredScoresParams = null;
					if (!StringCheck.isEmpty(param))
						centeredScoresParams = new JSONObject(param);
					logManager.dispatchWith(gpGames, "LeaderboardScores", "loadPlayerCenteredScores", centeredScoresParams);
					break;
				case "ShowSavedGamesUI":
					logManager.dispatch(gpGames, "GPSavedGames", "ShowSavedGamesUI");
					break;
				case "WriteSnapshot":
					JSONObject writeParams = null;
					if (!StringCheck.isEmpty(param))
						writeParams = new JSONObject(param);
					logManager.dispatchWith(gpGames, "GPSavedGames", "WriteSnapshot", writeParams);
					break;
				case "ResolvedSnapshot":
					JSONObject resolvedParams = null;
					if (!StringCheck.isEmpty(param))
						resolvedParams = new JSONObject(param);
					logManager.dispatchWith(gpGames, "GPSavedGames", "ResolvedSnapshot", resolvedParams);
					break;
				case "LoadSnapshot":
					JSONObject loadParams = null;
					if (!StringCheck.isEmpty(param))
						loadParams = new JSONObject(param);
					logManager.dispatchWith(gpGames, "GPSavedGames", "LoadSnapshot", loadParams);
					break;
				case "GotoReview":
					logManager.dispatch(LogChannel.GooglePlayCore, "GotoReview", param);
					break;
				case "LogException":
					// Wrapping the text in a new Exception lets the crash channel record it as an
					// exception, with a stack trace taken here.
					logManager.dispatch(crashlytics ,"LogException", new Exception(param));
					break;
				case "LogExceptionStr":
					logManager.dispatch(crashlytics ,"LogExceptionStr", param);
					break;
				case "LogPerfStart":
					logManager.dispatch(crashlytics ,"LogPerfStart", param);
					break;
				case "LogPerfStop":
					logManager.dispatch(crashlytics ,"LogPerfStop", param);
					break;
				case "LogNormal":
					logManager.dispatch(crashlytics ,"LogNormal", param);
					break;
				case "ShowSplashStatus":
					// parseBoolean gives true only for the text true in any case; anything else
					// sets the flag false.
					ServiceLocator.getAppDelegate().readyFlag = Boolean.parseBoolean(param);
					break;
				case "ExitGame":
					break;
				case "checkSubs":
					// Runs only when the adapter manager has a pay channel, which is then asked
					// for subscription purchases.
					PayChannelBase baseChannel = ServiceLocator.getAdapterManager().getPayChannel();
					if (baseChannel != null) {
						((GooglePayChannel) baseChannel).queryPurchases("subs");
					}
					break;
				case "LocalNotification":
					// The local-notification channel receives the raw param under the ShareText
					// operation.
					logManager.dispatch(localNotification,"ShareText",param);
					break;
				case "ShowAutoDialog":
					// This case and GotoAutoPermission need param to be JSON; empty or invalid
					// text ends in the catch and skips the delegate.
					JSONObject dialogParams = new JSONObject(param);
					logManager.dispatch(localNotification,"ShowAutoDialog",dialogParams);
					break;
				case "GotoAutoPermission":
                    JSONObject permissionParams = new JSONObject(param);
					logManager.dispatch(localNotification,"GotoAutoPermission",permissionParams);
					break;
				case "AdBlocking":
					// An empty param leaves the stored value alone. Otherwise "true" in any case
					// stores true and any other text stores false, and apply writes in the
					// background.
					if(!param.isEmpty()){
						boolean blockAd = Boolean.parseBoolean(param);
						SharedPreferences preferences = AnalyticsUtil.getPreferences();
						if (preferences != null) {
							SharedPreferences.Editor editor = preferences.edit();
							editor.putBoolean("AdBlocking", blockAd);
							editor.apply();
						}
					}
					break;
				case "PrivacyPolicy":{
					// This break leaves the switch, so the delegate below is still called even
					// when nothing opens.
					if (ServiceLocator.getConfigManager() == null)
						break;
					String url = null;
					// Only the two terms keys produce a URL; any other param leaves url null
					// and nothing opens.
					if (param.equalsIgnoreCase(AnalyticsKeys.TERMS_SUBSCRIBE) || param.equalsIgnoreCase(AnalyticsKeys.TERMS_PRIVACY))
						url = (param.equalsIgnoreCase(AnalyticsKeys.TERMS_SUBSCRIBE)) ? ServiceLocator.getConfigManager().getOtherString("lib_subscribe_url") : ServiceLocator.getConfigManager().getOtherString("lib_privacy_policy");
					if (TextUtils.isEmpty(url))
						break;
					AppDelegate appDelegate = ServiceLocator.getAppDelegate();
					// The open is posted to the handler host; on ActivityNotFoundException the URL
					// goes to launchUrl instead.
					try {
						ServiceLocator.getHandlerHost().post(new ActionTask(25, appDelegate, url));
					} catch (ActivityNotFoundException e) {
						NFDebug.LogE("nf_common", e);
						appDelegate.launchUrl(url);
					}
				}
					break;
				case "CMPPolicy":
					// Nothing happens when no adapter is registered under nf_google_cmp. Params
					// match by substring with request checked first, so a param containing both
					// words only requests.
					BaseConsentManager consentManager = (BaseConsentManager) ServiceLocator.getAdapterManager().getAdapter("nf_google_cmp");
					if(consentManager != null){
						if(param.contains("request"))
							consentManager.loadConsent(ServiceLocator.getAppDelegate().getActivity(), 1, null);
						else if(param.contains("reset")){
							// Reset clears every status flag, resets the stored consent
							// information when present, sets adsAllowed false, and schedules a new
							// request after 60000 ms, that is one minute.
							ConsentManager googleConsent = (ConsentManager) consentManager;
							NFDebug.LogD("nf_google_cmp", "CMP reset");
							googleConsent.scheduled = false;
							googleConsent.consentDetermined = false;
							googleConsent.infoLoaded = false;
							googleConsent.showing = false;
							ConsentInformation consentInformation = googleConsent.consentInfo;
							if (consentInformation != null)
								consentInformation.reset();
							googleConsent.adsAllowed = false;
							googleConsent.scheduleRequest(60000L);
						}
					}
					break;
			}

			// Reached by every listed name that did not throw, including cases that did nothing
			// locally.
			if(JniBase.getDelegate() != null)
			    JniBase.getDelegate().customMethod(eventType,param);

		} catch (JSONException e) {
			NFDebug.LogE("nf_common", "customMethod error:"+e.getMessage());
		}
	}

	public static void customMethod(String eventType, String param, String extra) {
		if (JniBase.getDelegate() != null) {
			JniBase.getDelegate().customMethod(eventType, param, extra);
		} else {
			// Without a delegate, eventType must be the exact name of a LogChannel constant; otherwise
			// valueOf throws IllegalArgumentException, which is not caught here.
			ServiceLocator.getLogManager().dispatch(LogChannel.valueOf(eventType), param, extra);
		}
	}

	public static String dataTowerId() {
		return null;
	}

	public static boolean CheckConfigAd(String mPlacementID) { return ServiceLocator.getAdManager().checkConfigAd(mPlacementID); }

	public static void ShowConfigAd(String mPlacementID) { ServiceLocator.getAdManager().showConfigAd(mPlacementID); }

	public static void CloseConfigAd(String mPlacementID) {
		ServiceLocator.getAdManager().closeConfigAd(mPlacementID);
	}

	public static void OnLoadConfigAd(String mPlacementID) {
		ServiceLocator.getAdManager().onLoadConfigAd(mPlacementID);
	}

	public static void onLoadAd(int adType, String mPlacementID) {
		ServiceLocator.getAdManager().onLoadAd(adType, mPlacementID);
	}

	public static boolean checkAd(int adType, String mPlacementID) {
		return ServiceLocator.getAdManager().checkAd(adType, mPlacementID);
	}

	public static void closeAd(int adType) {
		ServiceLocator.getAdManager().closeAd(adType);
	}

	public static void OnProcessAction(String category, String type, String value, String param, float milliSeconds) {

		// When an adapter is registered under nf_game_analytics, it is handed to
		// ThreadUtils.runTask; otherwise nothing happens.
		ConcurrentHashMap adapters = ServiceLocator.getAdapterManager().adapterMap;

		if (adapters.containsKey("nf_game_analytics")) {
			ThreadUtils.runTask(adapters.get("nf_game_analytics"));
		}
	}

	public static void OnResourceAction(int flow, String currency, float amount, String itemType, String itemId) {

		// Same lookup and hand-off as OnProcessAction.
		ConcurrentHashMap adapters = ServiceLocator.getAdapterManager().adapterMap;

		if (adapters.containsKey("nf_game_analytics")) {
			ThreadUtils.runTask(adapters.get("nf_game_analytics"));
		}
	}

	public static String customMethodByString(String eventType, String param) {
		try {
			NFDebug.LogD("nf_common", "customMethodByString eventType:", eventType, ",param:", param);
			// Names outside this list are answered by the delegate alone.
			switch (eventType) {
				case "CheckPermission":
				case "GetShareFilePath":
				case "GetAppVersion":
				case "CheckRomHadAutoStart":
				case "GetDeviceLevel":
				case "PrivacyPolicy":
				case "CMPPolicy":
				case "FeedbackEmail":
				case "FeedbackEmailPassword":
				case "ExitGame":
					break;
				default:
					return JniBase.getDelegate().customMethodByString(eventType,param);
			}

			// Each case returns its own answer. Cases that only break return an empty string, and
			// any exception is logged and answered with "0".
			switch (eventType) {
				case "CheckPermission":
					// param must be JSON with a permission key; for example
					// {"permission":"android.permission.CAMERA"} answers "true" or "false".
					JSONObject params = new JSONObject(param);
					boolean permission = CheckPermission(params.getString("permission"));
					return permission ? "true":"false";
				case "GetShareFilePath":
					// The literal text null, not a null reference.
					return "null";
				case "GetAppVersion":
					return getVersion();
				case "ExitGame":
					LogManager logManager = ServiceLocator.getLogManager();
					// The event name itself picks the log channel, and the channel is triggered
					// only when it handles the operation named by param.
					LogChannel channel = LogChannel.valueOf(eventType);
					if(logManager.isEnabled(channel, param))
						logManager.trigger(channel, param);
					break;
				case "CheckRomHadAutoStart":
					logManager = ServiceLocator.getLogManager();
					LogChannel localNotification = LogChannel.LocalNotification;
					if(logManager.isEnabled(localNotification, "GotoAutoPermission"))
						logManager.trigger(localNotification, "GotoAutoPermission");
					// always fails here; the catch below answers "0"
					throw new NullPointerException();
                case "PrivacyPolicy":
					// Same URL choice as customMethod, but the URL is returned instead of opened;
					// without a config manager, or for another key, the answer is an empty string.
					String privacy = "";
					if(ServiceLocator.getConfigManager() != null) {
						if (param.equalsIgnoreCase(AnalyticsKeys.TERMS_SUBSCRIBE) || param.equalsIgnoreCase(AnalyticsKeys.TERMS_PRIVACY))
							privacy = (param.equalsIgnoreCase(AnalyticsKeys.TERMS_SUBSCRIBE)) ? ServiceLocator.getConfigManager().getOtherString("lib_subscribe_url") : ServiceLocator.getConfigManager().getOtherString("lib_privacy_policy");
					}
					return privacy;
                case "GetDeviceLevel":
                	// Levels 0 to 2 are logged; the number is returned as text either way, so 1
                	// becomes "1".
                	int level = AnalyticsUtil.getDeviceLevel(ServiceLocator.getAppDelegate().getActivity());
                	switch (level) {
						case 0:
						    NFDebug.LogD("nf_common", "DeviceThemis DeviceThemis.DEVICE_LEVEL_LOW");
                        	break;
                        case 1:
							NFDebug.LogD("nf_common", "DeviceThemis DeviceThemis.DEVICE_LEVEL_MID");
                            break;
						case 2:
							NFDebug.LogD("nf_common", "DeviceThemis DeviceThemis.DEVICE_LEVEL_HIGH");
                            break;
					}
					return String.valueOf(level);
				case "CMPPolicy":
					BaseConsentManager consentManager = (BaseConsentManager) ServiceLocator.getAdapterManager().getAdapter("nf_google_cmp");
					if(consentManager != null){
						// Answers Obtained only for the consentStatus query, in any case, once
						// consent has been determined; every other path answers "0".
						if(param.equalsIgnoreCase("consentStatus")){
                            if(((ConsentManager) consentManager).consentDetermined)
                                return "Obtained";
                        }
					}
					return "0";
                case "FeedbackEmail":
                    // If the config manager is absent the call throws, and the catch answers "0".
                    return ServiceLocator.getConfigManager().getOtherString("feedback_email");
                case "FeedbackEmailPassword":
                    return ServiceLocator.getConfigManager().getOtherString("feedback_email_app_password");
			}
			return "";
		} catch (Exception e) {
			NFDebug.LogE("nf_common", e);
		}
		return "0";
	}

	public static String customMethodByString(String eventType, String param, String extra) {
		// With a delegate it answers alone. Otherwise the event name must be a LogChannel
		// constant, or valueOf throws to the caller, and the answer is an empty string.
		if (JniBase.getDelegate() != null) {
			return JniBase.getDelegate().customMethodByString(eventType, param, extra);
		}
		LogManager logManager = ServiceLocator.getLogManager();
		LogChannel channel = LogChannel.valueOf(eventType);
		if (logManager.isEnabled(channel, param))
			logManager.trigger(channel, param);
		return "";
	}

	public static boolean IsPad(){
		boolean isTab = false;
		// With no current activity the answer is false.
		Activity currentActivity = ServiceLocator.getAppDelegate().getActivity();

		if (currentActivity != null) {
			// Masking keeps only the screen-size class; large and extra-large both count.
			int size = currentActivity.getResources().getConfiguration().screenLayout
					& Configuration.SCREENLAYOUT_SIZE_MASK;

			boolean isLargeScreen = size >= Configuration.SCREENLAYOUT_SIZE_LARGE;

			Display display = ((WindowManager) currentActivity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			DisplayMetrics metrics = new DisplayMetrics();
			display.getMetrics(metrics);

			// Pixels over dots per inch gives inches per side. For example 1200 by 1920 at 240 dpi
			// is 5 by 8 inches, a diagonal of about 9.4, so the device counts as a tablet even
			// with a normal size class.
			double x = Math.pow(metrics.widthPixels/metrics.xdpi, 2);
			double y = Math.pow(metrics.heightPixels/metrics.ydpi, 2);
			double screenInches = Math.sqrt(x+y);// 屏幕尺寸

			isTab = isLargeScreen || screenInches >= 7.0d;
		}

		return isTab;
	}

	public static boolean IsDebug() { return NFDebug.IsDebug(); }

	public static void logException(Throwable e) {
		ServiceLocator.getLogManager().dispatch(LogChannel.FBCrashlytics ,"LogException", e);
	}

	public static boolean CheckPermission(String permission) {
		boolean ret = true;
		Activity activity = ServiceLocator.getAppDelegate().getActivity();
		// Checked against the current activity; a missing grant is logged and answered false.
		if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
			NFDebug.LogE("PermissionUtils checkSelfPermission miss " + permission + " permission.");
			ret = false;
		}
		return ret;
	}

	public static void onPushRemoteConfigData(String configJson) {
		ConfigRegistry appConfig = ServiceLocator.getConfigRegistry();
		try {
			com.alibaba.fastjson2.JSONObject object = JSON.parseObject(configJson);
			if (object != null) {
				// getBooleanValue answers false for a missing key, so a payload without gm_debug
				// turns an enabled flag off. With debug true and {} the flag becomes false and is
				// saved.
				boolean gm_debug = object.getBooleanValue("gm_debug");
				// Only a changed value is written: the flag is set in memory, then a save task for
				// that key runs on the store's primary executor.
				if(gm_debug != appConfig.debug){
					appConfig.debug = gm_debug;
					DataHelper configStore = ServiceLocator.getDbManager();
					MultiTaskRunnable saveTask = new MultiTaskRunnable(configStore, "gm_debug", appConfig.debug, 9);
					((ExecutorService) configStore.primary).execute(new CallbackDispatchRunnable(saveTask, 19));
				}

				// Same change-only update and save for the track filter flag.
				boolean gm_filter_track = object.getBooleanValue("gm_filter_track");
				if (gm_filter_track != appConfig.filterTrack) {
					appConfig.filterTrack = gm_filter_track;
					DataHelper configStore = ServiceLocator.getDbManager();
					MultiTaskRunnable saveTask = new MultiTaskRunnable(configStore, "gm_filter_track", appConfig.filterTrack, 9);
					((ExecutorService) configStore.primary).execute(new CallbackDispatchRunnable(saveTask, 19));
				}
			}
		} catch (Exception e) {
			// Any failure, including malformed JSON, is rethrown unchecked to the caller.
			throw new RuntimeException(e);
		}
	}
}
