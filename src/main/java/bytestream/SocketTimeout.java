/*
 * Ties an async timeout to a Socket. When the timeout fires, the socket is closed, and timeout
 * failures are reported as SocketTimeoutException with the original cause attached.
 */
package bytestream;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

import okio.Okio;

public final class SocketTimeout extends AsyncTimeout {
   public final Socket socket;

   @Override
   public final IOException newTimeoutException(IOException cause) {
      SocketTimeoutException timeoutException = new SocketTimeoutException("timeout");
      // A null cause leaves the exception without a cause.
      if (cause != null) {
         timeoutException.initCause(cause);
      }

      return timeoutException;
   }

   @Override
   public final void timedOut() {
      Socket socket = this.socket;

      try {
         // Closing the socket makes blocked reads and writes on it fail, and a failure to close is
         // logged as a warning, not thrown.
         socket.close();
      } catch (Exception e) {
         Logging.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
      } catch (AssertionError e) {
         // Only the known socket AssertionError is logged; any other one is rethrown.
         if (!Okio.isAndroidGetsocknameError(e)) {
            throw e;
         }

         Logging.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
      }

   }

   public SocketTimeout(Socket socket) {
      this.socket = socket;
   }
}
