// Stand-in for Firebase Remote Config (RemoteConfigComponent): owns the default remote-config instance.
package remoteconfig;

import android.content.Context;

public final class RemoteConfigComponent {
    private final Context context;
    private ConfigManager defaultInstance;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized ConfigManager getDefault() {
        if (defaultInstance == null) {
            defaultInstance = new ConfigManager(context);
        }
        return defaultInstance;
    }
}
