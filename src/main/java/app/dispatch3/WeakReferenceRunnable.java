/*
 * Runnable that passes its WeakReference to d8_2.b in mode 0 or to d8_2.a otherwise. Because it
 * holds only the weak reference, the runnable does not keep the referent reachable while queued.
 */
package app.dispatch3;

import com.inmobi.media.d8_2;

import java.lang.ref.WeakReference;

// Handles operations on WeakReferences.
public final class WeakReferenceRunnable implements Runnable {
    public final int mode;
    public final WeakReference reference;

    public WeakReferenceRunnable(WeakReference ref, int mode) {
        this.mode = mode;
        this.reference = ref;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                d8_2.b(reference);
                return;
            default:
                d8_2.a(reference);
                return;
        }
    }
}
