// Stands in for Moloco's media loader (obfuscated name): v downloads a byte channel into a file, p reads a file into a buffer.
package app.support;

import F8.c_2;
import kotlin.ResultKt;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.FileReadContinuation;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.StreamDownloadContinuation;
import d9.d_2;
import io.ktor.utils.io.m_2;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.FilesKt;

public class h_2 {
  /** Returns the file once the channel is closed, or COROUTINE_SUSPENDED while it waits for bytes. */
  public static Object v(h_2 owner, m_2 channel, File file, d_2 continuation) throws IOException {
    StreamDownloadContinuation c;
    if (continuation instanceof StreamDownloadContinuation && (((StreamDownloadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
      c = (StreamDownloadContinuation) continuation;
      c.label -= Integer.MIN_VALUE;
      ResultKt.throwOnFailure(c.result);
    } else {
      c = new StreamDownloadContinuation(owner, continuation);
      c.reader = owner;
      c.channel = channel;
      c.file = file;
      new FileOutputStream(file).close();
    }
    while (true) {
      c.label = 1;
      Object chunk = c.channel.read(c);
      if (chunk == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        return chunk;
      }
      if (chunk == null) {
        return c.file;
      }
      try (FileOutputStream out = new FileOutputStream(c.file, true)) {
        out.write((byte[]) chunk);
      }
    }
  }

  /** Appends the file's bytes to the buffer and returns it. */
  public static Object p(h_2 owner, File file, c_2 buffer, d_2 continuation) {
    FileReadContinuation c = continuation instanceof FileReadContinuation ? (FileReadContinuation) continuation : new FileReadContinuation(owner, continuation);
    if (file != null) {
      c.reader = owner;
      c.file = file;
      c.buffer = buffer;
    }
    c.buffer.writeBytes(FilesKt.readBytes(c.file));
    return c.buffer;
  }
}
