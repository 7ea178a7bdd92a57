/*
 * A background thread waits, holding the shared AsyncTimeout lock, for the next expired timeout
 * and then calls its timedOut outside the lock. It loops until the queue hands back the head, then
 * clears the head and ends.
 */
package bytestream;

import java.util.concurrent.locks.Lock;

public final class TimeoutWatchdog extends Thread {

   @Override
   public final void run() {
      while(true) {
         while(true) {
            // An interrupt while waiting is ignored, and the loop waits again.
            try {
               Lock lock = AsyncTimeout.access$getLock$cp();
               lock.lock();

               AsyncTimeout timedOut;
               try {
                  timedOut = TimeoutQueue.awaitTimeout();
                  // Getting the head back means the queue is empty, so the watchdog exits.
                  if (timedOut == AsyncTimeout.access$getHead$cp()) {
                     AsyncTimeout.access$setHead$cp(null);
                     return;
                  }
               } finally {
                  lock.unlock();
               }

               // A null result skips the callback, and the loop waits again.
               if (timedOut != null) {
                  // This runs after the lock is released, so the shared lock is not held during
                  // the callback.
                  timedOut.timedOut();
               }
            } catch (InterruptedException ignored) {
            }
         }
      }
   }

   public TimeoutWatchdog(String name) {
      super(name);
   }

}
