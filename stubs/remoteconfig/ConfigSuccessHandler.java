// Stand-in for a Firebase Remote Config internal (the activate step of fetchAndActivate).
package remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class ConfigSuccessHandler implements SuccessContinuation<Object, Boolean> {
    private final ConfigManager remoteConfig;

    public ConfigSuccessHandler(ConfigManager remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Object result) {
        return remoteConfig.activate();
    }
}
