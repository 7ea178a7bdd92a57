/*
 * Declares a buffered byte source that is also a ReadableByteChannel. Callers can test for
 * exhaustion, require or request a byte count up front, read bytes, numbers, byte strings and
 * text, and match against Options with select. They can also skip bytes, drain everything into a
 * BufferedSink, or read it as an InputStream.
 */
package bytestream;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends ByteSource, ReadableByteChannel {
  boolean exhausted();

  void require(long byteCount) throws EOFException;

  boolean request(long byteCount);

  byte readByte();

  int readInt();

  short readShort() throws EOFException;

  void skip(long byteCount) throws EOFException;

  ByteString readByteString(long byteCount);

  ByteString readByteString();

  byte[] readByteArray();

  String readString(Charset charset);

  String readUtf8(long byteCount) throws EOFException;

  String readUtf8Line() throws EOFException;

  boolean rangeEquals(long offset, ByteString bytes);

  Buffer buffer();

  int select(Options options);

  long readLong() throws EOFException;

  long readDecimalLong() throws EOFException;

  int readIntLe();

  long readAll(BufferedSink sink);

  InputStream inputStream();
}
