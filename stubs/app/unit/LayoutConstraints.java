// Stands in for Compose's Constraints (boxed): min width and min height packed as in app.geometry.IntPairs.
package app.unit;

public final class LayoutConstraints {
  public final long value;

  public LayoutConstraints(long value) {
    this.value = value;
  }

  public static int width(long value) {
    return (int) (value >>> 32);
  }

  public static int height(long value) {
    return (int) value;
  }
}
