/*
 * Base for the Firebase adapter that reads remote config values and pushes them into the app. The
 * static getDouble and getAdInterval find the adapter registered as "nf_firebase" through the
 * adapter manager and cache it there. They then read a key from the activated configs first, then
 * the defaults, then a fixed fallback, and getString does the same lookup for strings on the
 * instance. fetchRemoteConfig starts an asynchronous fetch task chain and registers an update
 * listener. applyRemoteConfig walks either all known keys or a given set of updated keys. It hands
 * special keys to the ad manager, config registry or log channels, and sends the rest to Unity as
 * one list.
 */
package nf.firebase;

import tasks.TaskSuccessHandler;

import fetch.FetchTask;

import utils.AnalyticsUtil;
import utils.StringCheck;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import remoteconfig.ConfigSuccessHandler;

import configinternal.ConfigFetcher;
import configinternal.ConfigListener;
import configinternal.ConfigSnapshot;
import configinternal.ConfigSource;
import configinternal.ConfigValue;
import configinternal.ConfigValues;

import executors.DirectExecutor;

import com.alibaba.fastjson2.JSON;
import com.google.android.gms.tasks.Task;
import com.nf.ad.data.AdInfo;
import com.nf.adapter.AdapterManager;
import com.nf.common.R;
import com.nf.model.AnalyticsConfig;
import com.nf.model.FBCData;
import com.nf.model.NFList;
import com.nf.util.debug.NFDebug;
import com.unity3d.player.UnityPlayer;

import app.common.AppDelegate;
import app.common.UiTask;

import app.support.ServiceLocator;
import support.ListenerSet;

import io.bidmachine.media3.exoplayer.RemoteConfigFetchListener;

import analytics.ConfigRegistry;

import adlog.AdLogBase;

import callbacks.NFCallback;

import constants.AnalyticsKeys;

import logging.LogManager;
import logging.LogChannel;

import unity.UnityBridge;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;

public abstract class RemoteConfigBase extends AdLogBase
{
    /**
     * Null until set. Every reader here checks it, and then falls back, returns defaults or
     * returns early.
     */
    public FirebaseRemoteConfig remoteConfig = null;

    public int retryCount = 0;

    public int retryInterval = 60;

    public abstract void logAdRevenue(AdInfo adInfo);

    public abstract void logCmpEvents();

    /**
     * applyRemoteConfig does nothing at all while this is null.
     */
    public static NFCallback sharedInstance;

    public static double getDouble(String key)
    {
        // 0.0 is returned when the adapter or remoteConfig is missing, or when the key is in
        // neither source.
        double value = 0.0F;
        AdapterManager manager = ServiceLocator.getAdapterManager();
        // The lookup result is cached on the manager. A null result leaves the cache empty, so the
        // next call looks again.
        if (manager.firebaseAdapter == null)
        {
            ConcurrentHashMap adapters = manager.adapterMap;
            manager.firebaseAdapter = adapters.containsKey("nf_firebase") ? (RemoteConfigBase) adapters.get("nf_firebase") : null;
        }
        RemoteConfigBase remoteConfigBase = manager.firebaseAdapter;
        if (remoteConfigBase != null && remoteConfigBase.remoteConfig != null)
        {
            Double activatedValue;
            ConfigValues values = remoteConfigBase.remoteConfig.configValues;
            ConfigSource activatedConfigs = values.activatedConfigs;
            ConfigSnapshot activatedSnapshot = activatedConfigs.current();
            Double defaultValue = null;
            if (activatedSnapshot != null)
            {
                try
                {
                    // A JSONException, such as for a missing or non-numeric key, is treated as
                    // absent so that the default source is tried next.
                    activatedValue = activatedSnapshot.configs.getDouble(key);
                } catch (JSONException ignored)
                {
                    activatedValue = null;
                }
            } else
            {
                activatedValue = null;
            }

            if (activatedValue != null)
            {
                // Listeners are notified only when the value comes from the activated configs, not
                // from the defaults.
                values.callListeners(key, activatedConfigs.current());
                return activatedValue;
            }

            final ConfigSource defaultConfigs = values.defaultConfigs;
            final ConfigSnapshot defaultSnapshot = defaultConfigs.current();
            if (defaultSnapshot != null)
            {
                try
                {
                    defaultValue = defaultSnapshot.configs.getDouble(key);
                } catch (JSONException ignored)
                {
                }
            }
            if (defaultValue != null) return defaultValue;

            ConfigValues.logParameterMissing(key, "Double");
        }

        return value;
    }

    public static long getAdInterval()
    {
        // 0 is returned when no adapter is registered, or when the key is missing from both
        // sources.
        long value = 0;
        String key = AnalyticsKeys.AD_INTERVAL_KEY;

        AdapterManager manager = ServiceLocator.getAdapterManager();
        if (manager.firebaseAdapter == null)
        {
            ConcurrentHashMap adapters = manager.adapterMap;
            manager.firebaseAdapter = adapters.containsKey("nf_firebase") ? (RemoteConfigBase) adapters.get("nf_firebase") : null;
        }
        RemoteConfigBase remoteConfigBase = manager.firebaseAdapter;
        if (remoteConfigBase != null)
        {
            // When the adapter exists but remoteConfig is null, the result depends on the key
            // name: 300 for "InterstitialCd", 1 for "BackToMainAd", otherwise 0.
            if (remoteConfigBase.remoteConfig != null)
            {
                Long activatedValue;
                ConfigValues values = remoteConfigBase.remoteConfig.configValues;
                ConfigSource activatedConfigs = values.activatedConfigs;
                ConfigSnapshot activatedSnapshot = activatedConfigs.current();
                Long defaultValue = null;
                if (activatedSnapshot != null)
                {
                    try
                    {
                        activatedValue = activatedSnapshot.configs.getLong(key);
                    } catch (JSONException ignored)
                    {
                        activatedValue = null;
                    }
                } else
                {
                    activatedValue = null;
                }

                if (activatedValue != null)
                {
                    values.callListeners(key, activatedConfigs.current());
                    return activatedValue;
                }

                final ConfigSource defaultConfigs = values.defaultConfigs;
                final ConfigSnapshot defaultSnapshot = defaultConfigs.current();
                if (defaultSnapshot != null)
                {
                    try
                    {
                        defaultValue = defaultSnapshot.configs.getLong(key);
                    } catch (JSONException ignored)
                    {
                    }
                }
                if (defaultValue != null) return defaultValue;

                ConfigValues.logParameterMissing(key, "Long");
            } else if (key.equals("InterstitialCd"))
            {
                return 300;
            } else if (key.equals("BackToMainAd"))
            {
                return 1;
            }
        }

        return value;
    }

    public final void fetchRemoteConfig()
    {
        // Both remoteConfig and an activity are required. The activity also scopes the completion
        // listener, so the listener is dropped with the activity's lifecycle.
        if (remoteConfig == null) return;
        if (getActivity() == null) return;

        ConfigFetcher fetcher = remoteConfig.fetcher;

        String FETCH_TYPE_HEADER_VALUE_BASE = "BASE/1";
        // The minimum fetch interval comes from the fetcher's stored metadata, falling back to the
        // fetcher's default when unset, and is passed to the FetchTask.
        long fetchAgeInSeconds = fetcher.metadata.prefs.getLong("minimum_fetch_interval_in_seconds",
                ConfigFetcher.DEFAULT_MINIMUM_FETCH_INTERVAL);

        // The headers are copied, so adding the fetch-type header does not change
        // fetcher.customHeaders.
        HashMap<String, String> base = new HashMap<>(fetcher.customHeaders);
        base.put("X-Firebase-RC-Fetch-Type", FETCH_TYPE_HEADER_VALUE_BASE);

        // The fetch runs on the fetcher's executor only after the stored configs have loaded. Each
        // onSuccessTask step runs only if the step before it succeeded, so a failure skips the
        // handlers and goes straight to the completion listener.
        Task continueWithTask = fetcher.fetchedConfigs.load()
                .continueWithTask(fetcher.executor, new FetchTask(fetcher, fetchAgeInSeconds, base, 2));

        Task task2 = continueWithTask.onSuccessTask(DirectExecutor.INSTANCE, new TaskSuccessHandler(17));

        task2 = task2.onSuccessTask(remoteConfig.executor, new ConfigSuccessHandler(remoteConfig));

        task2.addOnCompleteListener(getActivity(), new RemoteConfigFetchListener(this, 17));

        // register for config updates
        ListenerSet listenerSet = remoteConfig.updateListeners;
        // The listener is added and startIfNeeded runs under the set's lock, so they cannot
        // interleave with other threads using the same set.
        synchronized (listenerSet)
        {
            listenerSet.listeners.add(new ConfigListener(this, 1));
            listenerSet.startIfNeeded();
        }
    }

    /**
     * A null set means a full apply: ad objects and analytics configs are processed, and the final
     * ad-interval step runs. A non-null set limits the walk to those keys and skips both of those
     * and the final step.
     */
    public final void applyRemoteConfig(HashSet<String> updatedKeys)
    {
        final boolean updateKeys = updatedKeys != null;

        if (sharedInstance != null)
        {
            NFList list = null;
            Map<String, ConfigValue> map = null;
            // With the Unity flag off, no keys are read or dispatched. Only the final step runs.
            if (AnalyticsUtil.getBool(R.bool.nf_remote_config_to_unity))
            {
                list = new NFList<FBCData>();

                // collect every key of the activated and the default configs; source 2 = activated, 1 = default, 0 = missing
                ConfigValues values = remoteConfig.configValues;
                // The union of both sources gives each key one entry. The value comes from the
                // activated configs if present, else from the defaults, else it is "" with source
                // 0.
                HashSet<String> allKeys = new HashSet<>();
                ConfigSource activatedConfigs = values.activatedConfigs;
                allKeys.addAll(ConfigValues.getKeys(activatedConfigs));
                ConfigSource defaultConfigs = values.defaultConfigs;
                allKeys.addAll(ConfigValues.getKeys(defaultConfigs));
                map = new HashMap<>();
                for (String key : allKeys)
                {
                    ConfigValue configValue;
                    String activated = ConfigValues.getStringFrom(activatedConfigs, key);
                    if (activated != null)
                    {
                        values.callListeners(key, activatedConfigs.current());
                        configValue = new ConfigValue(activated, 2);
                    } else
                    {
                        String fallback = ConfigValues.getStringFrom(defaultConfigs, key);
                        if (fallback != null)
                        {
                            configValue = new ConfigValue(fallback, 1);
                        } else
                        {
                            ConfigValues.logParameterMissing(key, "FirebaseRemoteConfigValue");
                            configValue = new ConfigValue("", 0);
                        }
                    }
                    map.put(key, configValue);
                }

                // An updated key that is not in the map has a null value. It is logged by name
                // only and sent to Unity with just its key.
                Set<String> specifyKeys = updateKeys ? updatedKeys : map.keySet();
                for (String key : specifyKeys)
                {
                    ConfigValue value = map.get(key);
                    String stringValue = "";
                    int source = 0;

                    if (value != null)
                    {
                        source = value.source;
                        if (source != 0)
                        {
                            stringValue = value.value;
                            if (stringValue == null)
                            {
                                // A key with a non-zero source but a null string throws. Nothing
                                // here catches it, so the rest of the apply is abandoned.
                                throw new IllegalArgumentException("Value is null, and cannot be converted to the desired type.");
                            }
                        }

                        NFDebug.LogToast("nf_firebase",
                                "FirebaseRemoteConfig key:", key, "=", stringValue,
                                ",source=", NFDebug.LogSource(source));
                    } else
                    {
                        NFDebug.LogToast("nf_firebase", "FirebaseRemoteConfig key:", key);
                    }

                    // Ad object keys never reach Unity. They are registered with the ad manager
                    // only during a full apply.
                    if (key.endsWith(AnalyticsKeys.AD_OBJECT_SUFFIX))
                    {
                        // 广告
                        if (!updateKeys)
                        {
                            ServiceLocator.getAdManager().AddAdObject(stringValue);
                        }
                        continue;
                    } else if (key.endsWith(AnalyticsKeys.ANALYTICS_CONFIG_SUFFIX))
                    {
                        // 开关类
                        if (!updateKeys)
                        {
                            ConfigRegistry eventRegistry = ServiceLocator.getConfigRegistry();

                            long startTime = System.currentTimeMillis();
                            // Only configs with Status 1 are merged, and only into a list the
                            // registry already holds for that EventName. If getConfigs returns
                            // null, the parsed config is dropped. For example, an incoming config
                            // with EventKey "k1" replaces an existing "k1" entry, while "k3" is
                            // appended.
                            AnalyticsConfig evData = JSON.parseObject(stringValue, AnalyticsConfig.class);
                            if (evData.Status == 1)
                            {
                                evData.SetKeyValue();
                                String eventName = evData.EventName;
                                List<AnalyticsConfig> eventList = eventRegistry.getConfigs(eventName);
                                if (eventList != null)
                                {
                                    boolean found = false;
                                    for (int i = 0; i < eventList.size(); i++)
                                    {
                                        AnalyticsConfig data = eventList.get(i);
                                        if (Objects.equals(evData.EventKey, data.EventKey))
                                        {
                                            eventList.remove(data);
                                            eventList.add(evData);
                                            found = true;
                                            break;
                                        }
                                    }

                                    if (!found)
                                    {
                                        NFDebug.LogD("nf_common", "CheckRemoteConfig add ", evData.EventKey);
                                        eventList.add(evData);
                                    }
                                }
                            }

                            // The elapsed milliseconds for the parse and merge are logged.
                            NFDebug.LogI("nf_common_bi", "CheckRemoteConfig = " + (System.currentTimeMillis() - startTime));
                        }
                        continue;
                    } else if (key.equals(AnalyticsKeys.SOCIAL_CONFIG_KEY))
                    {
                        // Social config and buy-region keys are skipped entirely. They are neither
                        // dispatched nor sent to Unity.
                        continue;
                    } else if (key.equals(AnalyticsKeys.STAR_FAVOR_SPLASH_KEY))
                    {
                        // These channel keys are dispatched on both full and partial applies, and
                        // are not sent to Unity.
                        ServiceLocator.getLogManager().dispatch(LogChannel.StarFavorSplash, "customize", stringValue);
                        continue;
                    } else if (key.equals(AnalyticsKeys.APP_LUCK_KEY))
                    {
                        ServiceLocator.getLogManager().dispatch(LogChannel.AppLuck, "customize", stringValue);
                        continue;
                    } else if (key.equals(AnalyticsKeys.AD_MEDIATED_PLATFORM_KEY))
                    {
                        ServiceLocator.getAdManager().paraAdMediatedPlatformData(stringValue);
                        continue;
                    } else if (key.equals(AnalyticsKeys.ADMOB_CONFIG_KEY))
                    {
                        ServiceLocator.getLogManager().dispatchWith(LogChannel.AdmobMgr, "remoteConfig", AnalyticsKeys.ADMOB_CONFIG_KEY, stringValue);
                        continue;
                    } else if (key.equals(AnalyticsKeys.MAX_CONFIG_KEY))
                    {
                        ServiceLocator.getLogManager().dispatchWith(LogChannel.MaxMgr, "remoteConfig", AnalyticsKeys.MAX_CONFIG_KEY, stringValue);
                        continue;
                    } else if (key.equals(AnalyticsKeys.MORE_PAY_CONFIG_KEY))
                    {
                        // This branch has no continue, so the more-pay config is both dispatched
                        // and added to the Unity list.
                        ServiceLocator.getLogManager().dispatchWith(LogChannel.MorePayMgr, "remoteConfig", AnalyticsKeys.MORE_PAY_CONFIG_KEY, stringValue);
                    } else if (key.equals(AnalyticsKeys.BUY_REGION_CONFIG_KEY))
                    {
                        continue;
                    }

                    // Other keys become FBCData entries. When the value is missing, only the key
                    // is set.
                    FBCData data = new FBCData();
                    data.mKey = key;
                    if (value != null)
                    {
                        data.mSource = source;

                        data.mDataType = StringCheck.dataTypeOf(key);
                        data.mValue = stringValue;
                    }
                    list.addData(data);
                }
            }

            // The whole collected list is sent to Unity as one string; with the flag off none is collected.
            if (list != null)
            {
                NFDebug.LogW("RemoteConfig", list.toString());
                UnityPlayer.UnitySendMessage(UnityBridge.objectName, AnalyticsKeys.UNITY_REMOTE_CONFIG_METHOD, list.toString());
            }

            // After a full apply, an ad interval of 3 posts UiTask 3 to the handler host. Any
            // other value triggers the appUpdate dispatch, but only when that channel is enabled.
            if (!updateKeys)
            {
                long adInterval = getAdInterval();
                if (adInterval == 3)
                {
                    AppDelegate appDelegate = ServiceLocator.getAppDelegate();
                    ServiceLocator.getHandlerHost().post(new UiTask(appDelegate, 3));
                } else
                {
                    LogManager channelManager = ServiceLocator.getLogManager();
                    LogChannel googlePlayCore = LogChannel.GooglePlayCore;
                    if (channelManager.isEnabled(googlePlayCore, "appUpdate"))
                        channelManager.dispatchWithArgs(googlePlayCore, "appUpdate", null, null, null);
                }
            }
        }
    }

    /**
     * Returns "" when remoteConfig is null or the key is in neither source. Listeners fire only on
     * a hit in the activated configs.
     */
    public final String getString(String key)
    {
        String value = "";
        if (remoteConfig != null)
        {
            ConfigValues values = remoteConfig.configValues;
            ConfigSource source = values.activatedConfigs;
            String v = ConfigValues.getStringFrom(source, key);
            if (v != null)
            {
                values.callListeners(key, source.current());
                value = v;
            } else
            {
                final ConfigSource defaultConfigs = values.defaultConfigs;
                final String str = ConfigValues.getStringFrom(defaultConfigs, key);
                if (str != null)
                {
                    value = str;
                } else
                {
                    ConfigValues.logParameterMissing(key, "String");
                }
            }
        }
        return value;
    }
}
