// Stand-in for Firebase Installations (FirebaseInstallationsApi).
package installations;

public interface InstallationsApi {
}
