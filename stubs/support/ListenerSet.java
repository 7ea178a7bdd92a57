// Stand-in for a Firebase Remote Config internal (ConfigRealtimeHandler): the real-time update listeners; publish() plays a server-side update.
package support;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;

import configinternal.ConfigFetcher;
import configinternal.ConfigSnapshot;
import configinternal.ConfigSource;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerSet {
    public final Set<ConfigUpdateListener> listeners = new LinkedHashSet<>();
    public boolean started;
    private final ConfigFetcher fetcher;
    private final ConfigSource activatedConfigs;

    public ListenerSet(ConfigFetcher fetcher, ConfigSource activatedConfigs) {
        this.fetcher = fetcher;
        this.activatedConfigs = activatedConfigs;
    }

    /**
     * This only sets a flag, whereas Firebase's realtime handler opens its update stream here when
     * listeners exist; in this stub, publish() tells no listener anything until this has run with
     * at least one registered.
     */
    public synchronized void startIfNeeded() {
        if (!listeners.isEmpty()) {
            started = true;
        }
    }

    /** The server publishes new values: they are fetched, and every listener hears the keys that changed. */
    public void publish(JSONObject values) throws Exception {
        ConfigSnapshot active = activatedConfigs.current();
        JSONObject old = active != null ? active.configs : new JSONObject();
        Set<String> changed = new HashSet<>();
        for (Iterator<String> it = values.keys(); it.hasNext(); ) {
            String key = it.next();
            if (!values.get(key).equals(old.opt(key))) changed.add(key);
        }
        for (Iterator<String> it = old.keys(); it.hasNext(); ) {
            String key = it.next();
            if (!values.has(key)) changed.add(key);
        }
        fetcher.fetchedConfigs.put(new ConfigSnapshot(new JSONObject(values.toString())));
        ArrayList<ConfigUpdateListener> copy;
        synchronized (this) {
            if (!started || changed.isEmpty()) return;
            copy = new ArrayList<>(listeners);
        }
        for (ConfigUpdateListener listener : copy) {
            listener.onUpdate(new ConfigUpdate(changed));
        }
    }
}
