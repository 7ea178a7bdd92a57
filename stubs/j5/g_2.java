// Stand-in for Crashlytics' MetaDataStore under an obfuscated name (user id and keys writes).
package j5;

public class g_2 {
    public void i(String sessionId, String userId) {
    }

    public void g(String sessionId, java.util.Map<String, String> keys, Object internal) {
    }

    public void h(String sessionId, java.util.List<String> rolloutState) {
    }
}
