// Stands in for kotlin's CoroutineSingletons (obfuscated name).
package e9;

public enum a_2 {
  COROUTINE_SUSPENDED
}
