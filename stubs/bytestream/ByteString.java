// Stand-in for okio's ByteString under this package's name (hands on to the real one; b = the bytes).
package bytestream;

public class ByteString extends okio.ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    public final byte[] b;

    public ByteString(byte[] data) {
        super(data);
        this.b = data;
    }
}
