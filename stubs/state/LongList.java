// Stand-in for ExoPlayer2's LongArray (a growable list of longs).
package state;

import java.util.Arrays;

public final class LongList {
    private long[] values;
    private int size;

    public LongList(int capacity) {
        values = new long[capacity];
    }

    public void add(long value) {
        if (size == values.length) values = Arrays.copyOf(values, Math.max(1, size * 2));
        values[size++] = value;
    }
}
