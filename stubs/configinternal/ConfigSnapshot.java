// Stand-in for a Firebase Remote Config internal (ConfigContainer): one set of config values.
package configinternal;

import org.json.JSONObject;

public final class ConfigSnapshot {
    public final JSONObject configs;

    public ConfigSnapshot(JSONObject configs) {
        this.configs = configs;
    }
}
