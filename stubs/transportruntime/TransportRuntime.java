// Stand-in for datatransport's TransportRuntime under a renamed package (its uploader).
package transportruntime;

public class TransportRuntime {
    private static final TransportRuntime instance = new TransportRuntime();
    public final Uploader uploader = new Uploader();

    public static TransportRuntime getInstance() {
        return instance;
    }

    public static class Uploader {
        public void upload(TransportContext context, int attempt) {
        }
    }
}
