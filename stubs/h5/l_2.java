// Stand-in for Firebase Crashlytics' crash-time callable (obfuscated name): the controller and its send-on-crash flag.
package h5;

public class l_2 {
    public final n_2 f;
    public final boolean e;

    public l_2(n_2 f, boolean e) {
        this.f = f;
        this.e = e;
    }
}
