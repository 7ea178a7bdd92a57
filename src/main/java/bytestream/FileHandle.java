/*
 * Shares one RandomAccessFile among several sources. A ReentrantLock guards the closed flag and
 * the count of opened sources, while the object's own monitor serializes calls on the file itself.
 * Calling source raises the count before it builds a FileHandleSource at the given offset. Calling
 * close marks the handle closed but shuts the file only while that count is zero.
 */
package bytestream;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class FileHandle implements Closeable {
   public final ReentrantLock lock = new ReentrantLock();
   public final RandomAccessFile file;
   /**
    * Set by close and never cleared here; once it is set, size and source throw
    * IllegalStateException.
    */
   public boolean closed;
   public int openStreamCount;

   @Override
   public final void close() {
      try {
         ReentrantLock lock = this.lock;
         lock.lock();

         try {
            // A second close returns at once without touching the file.
            if (this.closed) {
               return;
            }

            this.closed = true;
            // The file stays open while sources opened from it are still in use.
            if (this.openStreamCount != 0) {
               return;
            }
         } finally {
            lock.unlock();
         }

         // The file is closed after the lock is released, under the same monitor that size uses.
         synchronized(this) {
            this.file.close();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
    }

    public final long size() throws IOException {
       ReentrantLock lock = this.lock;
       lock.lock();

       try {
          if (this.closed) {
             throw new IllegalStateException("closed");
          }
       } finally {
          lock.unlock();
       }

       long length;
       synchronized(this) {
          length = this.file.length();
       }

       return length;
    }

    public final FileHandleSource source(long fileOffset) {
       ReentrantLock lock = this.lock;
       lock.lock();

       try {
          if (this.closed) {
             throw new IllegalStateException("closed");
          }

          // The count is raised under the lock, so a concurrent close sees this source and leaves
          // the file open.
          ++this.openStreamCount;
       } finally {
          lock.unlock();
       }

       return new FileHandleSource(this, fileOffset);
    }

    public FileHandle(RandomAccessFile file) {
       this.file = file;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
       throw (T) thrown;
    }
}
