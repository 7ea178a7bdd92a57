/*
 * Covers several byte-stream types in one test: the standard Base64 alphabet, Options membership,
 * FileHandle's reference counting against its sources and SocketTimeout closing a socket once the
 * timeout passes. The file section depends on order: the source is opened before the handle
 * closes, and the file is released only when that source closes.
 */
package bytestream;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class ByteStreamTest {
    @Test
    public void base64AlphabetOptionsFileHandleAndSocketTimeout() throws Exception {
        // The alphabet is the RFC 4648 standard one, ending in + and /.
        assertArrayEquals("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(StandardCharsets.US_ASCII),
                Base64.STANDARD_ALPHABET);

        ByteString a = new ByteString("a".getBytes()), b = new ByteString("b".getBytes());
        // The second array is empty; size and indexOf are checked against the two ByteStrings.
        Options options = new Options(new ByteString[]{a, b}, new int[0]);
        assertEquals(2, options.size());
        assertEquals(1, options.indexOf(b));
        // A String is not a ByteString, so contains("a") is false even though a matching option
        // exists.
        assertFalse(options.contains("a"));

        File f = File.createTempFile("handle", ".bin");
        f.deleteOnExit();
        RandomAccessFile raf = new RandomAccessFile(f, "rw");
        raf.write(new byte[]{1, 2, 3, 4, 5});
        FileHandle handle = new FileHandle(raf);
        assertEquals(5, handle.size());
        // The source is opened before the handle closes, so it holds the file open.
        FileHandleSource source = handle.source(0);
        handle.close();
        assertTrue(raf.getFD().valid()); // an open source keeps the file open
        try {
            // Once the handle is closed, a new source is refused with IllegalStateException.
            handle.source(0);
            fail();
        } catch (IllegalStateException expected) {
        }
        source.close();
        // Closing the last source releases the file descriptor.
        assertFalse(raf.getFD().valid());

        // Port 0 asks the system for a free port.
        try (ServerSocket server = new ServerSocket(0)) {
            Socket socket = new Socket("127.0.0.1", server.getLocalPort());
            SocketTimeout timeout = new SocketTimeout(socket);
            IOException cause = new IOException("x");
            IOException e = timeout.newTimeoutException(cause);
            assertTrue(e instanceof SocketTimeoutException);
            assertSame(cause, e.getCause());
            // A 50 ms timeout is set; enter starts the watch on the socket.
            timeout.timeout(50, TimeUnit.MILLISECONDS);
            timeout.enter();
            // The loop waits up to about 2 seconds for the timeout to close the socket.
            for (int i = 0; i < 100 && !socket.isClosed(); i++) Thread.sleep(20);
            assertTrue(socket.isClosed());
            // exit returns true because the timeout fired.
            assertTrue(timeout.exit());
        }
    }
}
