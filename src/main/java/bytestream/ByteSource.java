/*
 * Declares the basic byte source: read fills a Buffer for a given byte count and returns a long,
 * and timeout exposes its Timeout.
 */
package bytestream;

import java.io.Closeable;

public interface ByteSource extends Closeable {
  long read(Buffer sink, long byteCount);

  Timeout timeout();
}
