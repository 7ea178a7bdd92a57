// Stand-in for a Firebase Remote Config internal (ConfigFetchHandler): "fetches" the values a test sets, or those of the JSON file named by the system property nf.remoteconfig.file; none by default.
package configinternal;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import executors.DirectExecutor;

public final class ConfigFetcher {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 43200L;

    /** The server's values; null serves the file named by nf.remoteconfig.file, or nothing. */
    public static JSONObject serverValues;

    public final Metadata metadata;
    public final Map<String, String> customHeaders = new HashMap<>();
    public final ConfigSource fetchedConfigs = new ConfigSource();
    public final Executor executor = DirectExecutor.INSTANCE;

    public ConfigFetcher(SharedPreferences prefs) {
        this.metadata = new Metadata(prefs);
    }

    public Task<ConfigSnapshot> fetch(Map<String, String> headers, long minimumFetchIntervalSeconds) throws Exception {
        JSONObject values = serverValues;
        String file = System.getProperty("nf.remoteconfig.file");
        if (values == null && file != null) {
            values = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        }
        ConfigSnapshot snapshot = new ConfigSnapshot(new JSONObject(values == null ? "{}" : values.toString()));
        fetchedConfigs.put(snapshot);
        return Tasks.forResult(snapshot);
    }

    public static final class Metadata {
        public final SharedPreferences prefs;

        Metadata(SharedPreferences prefs) {
            this.prefs = prefs;
        }
    }
}
