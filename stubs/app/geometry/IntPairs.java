// Stands in for Compose's packing of two ints into a long (first in the high 32 bits).
package app.geometry;

public final class IntPairs {
  public static long pack(int first, int second) {
    return ((long) first << 32) | (second & 0xffffffffL);
  }
}
