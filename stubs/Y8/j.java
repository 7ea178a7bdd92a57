// Stands in for kotlin.Pair (obfuscated name).
package Y8;

public final class j {
  public final Object b;
  public final Object c;

  public j(Object b, Object c) {
    this.b = b;
    this.c = c;
  }
}
