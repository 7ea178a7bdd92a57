// Stand-in for okio's isAndroidGetsocknameError (hands on to the real one).
package platformutil;

public final class SocketErrors {
    public static boolean isKnownSocketError(AssertionError e) {
        return okio.Okio.isAndroidGetsocknameError(e);
    }
}
