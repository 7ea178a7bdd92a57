/*
 * Declares a buffered byte sink that is also a WritableByteChannel; writes of byte strings,
 * arrays, UTF-8 text and numbers return the sink, so calls can be chained.
 */
package bytestream;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends ByteSink, WritableByteChannel {
  Buffer buffer();

  BufferedSink write(ByteString byteString);

  BufferedSink write(byte[] source);

  /**
   * The array comes last, after the offset and byte count.
   */
  BufferedSink write(int offset, int byteCount, byte[] source);

  long writeAll(ByteSource source);

  BufferedSink writeUtf8(String string);

  BufferedSink writeByte(int b);

  BufferedSink writeShort(int s);

  BufferedSink writeInt(int i);

  BufferedSink writeHexadecimalLong(long v);

  BufferedSink writeDecimalLong(long v);

  @Override
  void flush();

  BufferedSink emitCompleteSegments();
}
