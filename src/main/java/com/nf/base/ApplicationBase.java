/*
 * Sets up shared process state at application start. It loads the config from an asset file and
 * groups each RemoteConfigs entry under its event name in the ConfigRegistry. Entries with
 * TimeType 101 are also collected separately. It then reads two flags from the database, stores
 * the first-launch time only once, and stamps the session start time.
 */
package com.nf.base;

import app.settings.SettingEntity;

import analytics.ConfigRegistry;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.bytedance.sdk.openadsdk.activity.a_2;
import com.nf.model.AnalyticsConfig;
import com.nf.util.debug.NFDebug;

import app.support.ServiceLocator;

import stats.SessionStats;

import utils.AnalyticsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import constants.AnalyticsKeys;

import app.db.KindCallable;
import app.db.DataHelper;

public class ApplicationBase extends Application {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // a_2.k() is called only on API 28 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            a_2.k();
        }
    }

    //---------------------------初始化------------------------------
    @Override
    public void onCreate() {
        super.onCreate();
        // The delegate gets the application before any config is loaded.
        ServiceLocator.getAppDelegate().application = this;
        ServiceLocator.getConfigManager().onCreate(this, "google-config-assets.json");

        //----------设置远程渠道参数----
        ConfigRegistry configRegistry = ServiceLocator.getConfigRegistry();
        //-----收集事件渠道配置到缓存
        if (ServiceLocator.getConfigManager().getConfig()!=null) {
            JSONObject remoteConfigs = ServiceLocator.getConfigManager().getConfig().getJSONObject("RemoteConfigs");
            if (remoteConfigs != null) {
                for (String key : remoteConfigs.keySet()) {
                    String jsonConfig = remoteConfigs.getString(key);
                    // Each value is itself a JSON string, parsed into an AnalyticsConfig;
                    // SetKeyValue runs before EventName is used as a key.
                    AnalyticsConfig ca = JSON.parseObject(jsonConfig, AnalyticsConfig.class);
                    ca.SetKeyValue();
                    // Entries sharing an EventName go into one list, for example two entries named
                    // "x" give one list with both, in keySet order.
                    if (configRegistry.eventConfigs.containsKey(ca.EventName)) {
                        Objects.requireNonNull(configRegistry.eventConfigs.get(ca.EventName)).add(ca);
                    } else {
                        List<AnalyticsConfig> list = new ArrayList<>();
                        list.add(ca);
                        configRegistry.eventConfigs.put(ca.EventName, list);
                    }
                    if (ca.TimeType == 101) {
                        // Such entries sit both in their event list and in timeConfigs.
                        configRegistry.timeConfigs.add(ca);
                    }
                }
            }
            DataHelper trackManager = ServiceLocator.getDbManager();
            SettingEntity debugFlag = (SettingEntity) trackManager.submitAndAwait(new KindCallable(trackManager, "gm_debug", 0));
            // A missing setting row gives false; otherwise the stored enabled value is used.
            configRegistry.debug = debugFlag == null ? false : debugFlag.enabled.booleanValue();
            DataHelper filterManager = ServiceLocator.getDbManager();
            SettingEntity filterFlag = (SettingEntity) filterManager.submitAndAwait(new KindCallable(filterManager, "gm_filter_track", 0));
            configRegistry.filterTrack = filterFlag != null ? filterFlag.enabled.booleanValue() : false;
        } else {
            NFDebug.LogE("nf_common", "mAdSceneObject is null");
        }

        SessionStats sessionStats = ServiceLocator.getSessionStats();
        String keyFirst = AnalyticsKeys.firstLaunchKey;
        long lastFirst = AnalyticsUtil.getLong(keyFirst);
        // A stored 0 means no first launch has been recorded, so the timestamp is written only on
        // the first start.
        if (lastFirst == 0) {
            AnalyticsUtil.putLong(System.currentTimeMillis(), keyFirst);
        }
        // Unlike the first-launch time, this is reset on every process start.
        sessionStats.startTime = System.currentTimeMillis();
    }
    //---------------------------初始化------------------------------
}
