// Stand-in for Firebase Remote Config (FirebaseRemoteConfig): fetched, activated and default values, activate, real-time listeners.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configinternal.ConfigFetcher;
import configinternal.ConfigSnapshot;
import configinternal.ConfigSource;
import configinternal.ConfigValues;
import executors.DirectExecutor;
import support.ListenerSet;

import java.util.concurrent.Executor;

public final class FirebaseRemoteConfig {
    public final Executor executor = DirectExecutor.INSTANCE;
    public final ConfigFetcher fetcher;
    public final ConfigValues configValues = new ConfigValues(new ConfigSource(), new ConfigSource());
    public final ListenerSet updateListeners;

    public FirebaseRemoteConfig(Context context) {
        fetcher = new ConfigFetcher(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
        updateListeners = new ListenerSet(fetcher, configValues.activatedConfigs);
    }

    /** The fetched values become the active ones; false when there is nothing new to activate. */
    public Task<Boolean> activate() {
        ConfigSnapshot fetched = fetcher.fetchedConfigs.current();
        if (fetched == null || fetched == configValues.activatedConfigs.current()) {
            return Tasks.forResult(false);
        }
        configValues.activatedConfigs.put(fetched);
        return Tasks.forResult(true);
    }
}
