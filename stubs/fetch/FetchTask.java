// Stand-in for a Firebase Remote Config internal (the fetch continuation of fetchAndActivate).
package fetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import configinternal.ConfigFetcher;
import configinternal.ConfigSnapshot;

import java.util.Map;

public final class FetchTask implements Continuation<ConfigSnapshot, Task<ConfigSnapshot>> {
    private final ConfigFetcher fetcher;
    private final long minimumFetchIntervalSeconds;
    private final Map<String, String> headers;

    public FetchTask(ConfigFetcher fetcher, long minimumFetchIntervalSeconds, Map<String, String> headers, int kind) {
        this.fetcher = fetcher;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public Task<ConfigSnapshot> then(Task<ConfigSnapshot> task) throws Exception {
        return fetcher.fetch(headers, minimumFetchIntervalSeconds);
    }
}
