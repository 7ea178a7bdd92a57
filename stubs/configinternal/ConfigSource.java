// Stand-in for a Firebase Remote Config internal (ConfigCacheClient): holds the current snapshot of one config set.
package configinternal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigSource {
    private ConfigSnapshot snapshot;

    public synchronized ConfigSnapshot current() {
        return snapshot;
    }

    public synchronized void put(ConfigSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    public Task<ConfigSnapshot> load() {
        return Tasks.forResult(current());
    }
}
