// Stand-in for Crashlytics' KeysMap under an obfuscated name.
package j5;

public class d_2 {
    public final java.util.Map<String, String> a = new java.util.HashMap<>();
}
