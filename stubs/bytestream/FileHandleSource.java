// Stand-in for okio's FileHandle source: closing it releases its hold on the handle's file.
package bytestream;

import java.io.Closeable;
import java.io.IOException;

public final class FileHandleSource implements Closeable {
    public final FileHandle fileHandle;
    public long position;

    public FileHandleSource(FileHandle fileHandle, long position) {
        this.fileHandle = fileHandle;
        this.position = position;
    }

    /**
     * Unlike okio, a repeated close is not ignored, so each one lowers openStreamCount again.
     */
    @Override
    public void close() throws IOException {
        boolean release;
        fileHandle.lock.lock();
        try {
            release = --fileHandle.openStreamCount == 0 && fileHandle.closed;
        } finally {
            fileHandle.lock.unlock();
        }
        if (release) {
            synchronized (fileHandle) {
                fileHandle.file.close();
            }
        }
    }
}
