package testing;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Clears the SDK layer's static singletons after a test, so each test starts from a fresh process. */
public final class Reset {
    public static void statics(Class<?>... classes) throws Exception {
        for (Class<?> type : classes) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Final fields are skipped, and primitive statics keep their values because null
                // cannot be stored in a primitive; setAccessible lets private fields be cleared as
                // well.
                if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && !field.getType().isPrimitive()) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    /** Clears what the app's start leaves behind: the registry, the SDK adapters' singletons and the stand-ins' records. */
    public static void afterStart() throws Exception {
        statics(app.support.ServiceLocator.class, com.nf.room.AppDatabase.class, app.consent.ConsentManager.class,
                com.nf.google.GooglePlayCoreMgr.class, app.tracking.ShushuTracker.class, attribution.AttributionManager.class,
                pangle.PangleTracker.class, nf.firebase.FirebaseAnalyticsLogger.class, nf.firebase.RemoteConfigBase.class,
                crashreport.CrashlyticsManager.class, com.nf.applovin.core.ApplovinMaxMgr.class, app.billing.GooglePayChannel.class,
                com.nf.jni.JniBase.class, com.google.firebase.analytics.FirebaseAnalytics.class, configinternal.ConfigFetcher.class,
                com.applovin.sdk.AppLovinSdk.class);
        // These classes are not in the list above, so their fields stay in place; their
        // collections are emptied instead.
        com.google.firebase.FirebaseApp.INSTANCES.clear();
        cn.thinkingdata.analytics.TDAnalytics.records.clear();
        cn.thinkingdata.analytics.TDAnalytics.dynamicSuperProperties = null;
        com.singular.sdk.Singular.attributionInfo.clear();
        com.unity3d.player.UnityPlayer.sent.clear();
        com.nf.util.debug.NFDebug.SetDebug(false);
    }
}
