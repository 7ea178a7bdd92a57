// Stand-in for datatransport internal (Uploader).
package scheduling;

public final class Uploader {
    public Object eventStore;
}
