// Stands in for ktor's ByteReadChannel (obfuscated name): an in-memory channel; a read with nothing written yet suspends until write or close.
package io.ktor.utils.io;

import d9.d_2;
import java.io.ByteArrayOutputStream;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class m_2 {
  private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
  private boolean closed;
  private d_2 waiter;

  /** The bytes written since the last read, null once closed and drained, or COROUTINE_SUSPENDED. */
  public synchronized Object read(d_2 continuation) {
    if (pending.size() > 0) {
      byte[] bytes = pending.toByteArray();
      pending.reset();
      return bytes;
    }
    if (closed) {
      return null;
    }
    waiter = continuation;
    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
  }

  public void write(byte[] bytes) {
    synchronized (this) {
      pending.write(bytes, 0, bytes.length);
    }
    resume();
  }

  public void close() {
    synchronized (this) {
      closed = true;
    }
    resume();
  }

  private void resume() {
    d_2 w;
    synchronized (this) {
      w = waiter;
      waiter = null;
    }
    if (w != null) {
      w.resumeWith(Unit.INSTANCE);
    }
  }
}
