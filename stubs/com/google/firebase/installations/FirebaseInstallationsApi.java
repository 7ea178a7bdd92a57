// Stand-in for Firebase Installations (FirebaseInstallationsApi).
package com.google.firebase.installations;

public interface FirebaseInstallationsApi {
}
