// Stand-in for Firebase Installations (FirebaseInstallations): a local installation token.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseInstallations implements FirebaseInstallationsApi {
    public static final Object lock = new Object();
    private String token;

    public Task<Object> getToken(boolean forceRefresh) {
        synchronized (lock) {
            if (token == null || forceRefresh) {
                // Random UUID; the SDK fetches an InstallationTokenResult from the server.
                token = UUID.randomUUID().toString();
            }
            return Tasks.forResult(token);
        }
    }
}
