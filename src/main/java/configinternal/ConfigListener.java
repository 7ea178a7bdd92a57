/*
 * On each real-time remote config update, activates the fetched values and then hands the updated
 * keys to the Firebase adapter.
 */
package configinternal;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.nf.util.debug.NFDebug;

import java.util.HashSet;

import nf.firebase.RemoteConfigBase;

/** Real-time remote config updates (kind 1): activate, then apply only the updated keys. */
public final class ConfigListener implements ConfigUpdateListener {
    private final RemoteConfigBase target;

    /**
     * kind is accepted but not used.
     */
    public ConfigListener(RemoteConfigBase target, int kind) {
        this.target = target;
    }

    @Override
    public void onUpdate(ConfigUpdate configUpdate) {
        HashSet<String> keys = new HashSet<>(configUpdate.getUpdatedKeys());
        // The keys are copied first; applyRemoteConfig runs on completion whether or not
        // activation succeeded.
        target.remoteConfig.activate().addOnCompleteListener(task -> target.applyRemoteConfig(keys));
    }

    @Override
    public void onError(Exception error) {
        NFDebug.LogE("nf_firebase", error);
    }
}
