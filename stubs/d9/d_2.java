// Stands in for kotlin.coroutines.Continuation (obfuscated name): the real interface, under the name the callers use.
package d9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2 extends Continuation<Object> {
  /** The given continuation under this name (itself when it already is one). */
  @SuppressWarnings("unchecked")
  static d_2 of(Continuation<?> c) {
    return c == null || c instanceof d_2 ? (d_2) c : new d_2() {
      public CoroutineContext getContext() {
        return c.getContext();
      }

      public void resumeWith(Object result) {
        ((Continuation<Object>) c).resumeWith(result);
      }
    };
  }
}
