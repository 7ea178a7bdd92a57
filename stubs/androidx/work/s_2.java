// Stand-in for WorkManager's Logger under an obfuscated name.
package androidx.work;

public class s_2 {
    private static final s_2 instance = new s_2();
    public int a = 3;

    public static s_2 d() {
        return instance;
    }

    public void a(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public void b(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
