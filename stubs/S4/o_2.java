// Stands in for kotlin's ResultKt.throwOnFailure (obfuscated name): hands on to the real one.
package S4;

public final class o_2 {
  public static void E(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
  }
}
