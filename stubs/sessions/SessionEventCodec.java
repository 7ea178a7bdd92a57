// Stand-in for Firebase Sessions internal (SessionEvents JSON encoder).
package sessions;

public final class SessionEventCodec {
    public interface Encoder {
        String encode(Object value);
    }

    public static final Encoder encoder = String::valueOf;
}
