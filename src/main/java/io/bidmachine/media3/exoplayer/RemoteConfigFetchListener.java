/*
 * Completion listener for a remote-config fetch that applies the config to its target whether or
 * not the task succeeded, logging only a failure.
 */
package io.bidmachine.media3.exoplayer;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.nf.util.debug.NFDebug;

import nf.firebase.RemoteConfigBase;

/** Kind 17: remote config fetched and activated; the values (remote or default) are applied. */
public final class RemoteConfigFetchListener implements OnCompleteListener<Object> {
    private final RemoteConfigBase target;

    /**
     * The kind argument is not kept.
     */
    public RemoteConfigFetchListener(RemoteConfigBase target, int kind) {
        this.target = target;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (!task.isSuccessful()) {
            NFDebug.LogE("nf_firebase", "fetchAndActivate failed");
        }
        // Runs after success and failure alike, so a failed fetch still applies the values
        // currently in effect.
        target.applyRemoteConfig(null);
    }
}
