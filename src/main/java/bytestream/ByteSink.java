/*
 * Declares the basic byte sink: it takes a byte count from a Buffer, can be flushed and closed,
 * and exposes its Timeout.
 */
package bytestream;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
  void write(Buffer source, long byteCount);

  @Override
  void flush();

  Timeout timeout();

  @Override
  void close();
}
