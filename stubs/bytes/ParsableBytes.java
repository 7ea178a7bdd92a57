// Stand-in for ExoPlayer2's ParsableByteArray (data, read position and limit).
package bytes;

public final class ParsableBytes {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBytes(int limit) {
        data = new byte[limit];
        this.limit = limit;
    }

    /** Empties the array to the given limit, growing it when too small. */
    public void reset(int limit) {
        if (data.length < limit) data = new byte[limit];
        this.limit = limit;
        position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** Reads 4 bytes, big-endian. */
    public long readUnsignedInt() {
        long value = 0;
        for (int i = 0; i < 4; i++) value = (value << 8) | (data[position++] & 0xFF);
        return value;
    }
}
