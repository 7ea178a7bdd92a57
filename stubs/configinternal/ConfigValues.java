// Stand-in for a Firebase Remote Config internal (ConfigGetParameterHandler): the activated and the default config sets.
package configinternal;

import android.util.Log;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ConfigValues {
    public final ConfigSource activatedConfigs;
    public final ConfigSource defaultConfigs;

    public ConfigValues(ConfigSource activatedConfigs, ConfigSource defaultConfigs) {
        this.activatedConfigs = activatedConfigs;
        this.defaultConfigs = defaultConfigs;
    }

    /** Personalization listeners hear which keys were read; none are registered here. */
    public void callListeners(String key, ConfigSnapshot snapshot) {
    }

    public static Set<String> getKeys(ConfigSource source) {
        Set<String> keys = new HashSet<>();
        ConfigSnapshot snapshot = source.current();
        if (snapshot != null) {
            for (Iterator<String> it = snapshot.configs.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
        }
        return keys;
    }

    public static String getStringFrom(ConfigSource source, String key) {
        ConfigSnapshot snapshot = source.current();
        if (snapshot == null || !snapshot.configs.has(key)) {
            return null;
        }
        return snapshot.configs.optString(key);
    }

    public static void logParameterMissing(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
