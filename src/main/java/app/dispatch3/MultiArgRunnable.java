/*
 * Runnable that stores one int and four objects and, when run, passes them to a static method
 * chosen by mode, in the order first, count, second, third, fourth. Mode 0 sends them to Q7_2.a as
 * a Q7_2, two ViewGroups and an H7; every other mode sends them to OfflineLicenseHelper.a as a
 * helper, a byte array, an S4.A_2 and a Format.
 */
package app.dispatch3;

import android.view.ViewGroup;

import com.inmobi.media.H7;
import com.inmobi.media.Q7_2;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper;

// Dispatches static calls that take an object, an int and three more objects.
public final class MultiArgRunnable implements Runnable {
    public final int mode;
    public final int count;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Unlike most classes here, count comes first and mode second. The parameter names fit mode 0
     * only; in other modes the same slots carry the helper, the key set id bytes, the S4.A_2 and
     * the Format.
     */
    public MultiArgRunnable(int count, int mode, Object recycledView, Object parentView, Object viewPool, Object viewFactory) {
        this.mode = mode;
        this.first = recycledView;
        this.count = count;
        this.second = parentView;
        this.third = viewPool;
        this.fourth = viewFactory;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Q7_2 renderer = (Q7_2) this.first;
                ViewGroup target = (ViewGroup) this.second;
                ViewGroup viewPool = (ViewGroup) this.third;
                H7 viewFactory = (H7) this.fourth;
                Q7_2.a(renderer, this.count, target, viewPool, viewFactory);
                return;
            }
            default: {
                OfflineLicenseHelper helper = (OfflineLicenseHelper) this.first;
                int event = this.count;
                byte[] keySetId = (byte[]) this.second;
                S4.A_2 manager = (S4.A_2) this.third;
                Format format = (Format) this.fourth;
                OfflineLicenseHelper.a(helper, event, keySetId, manager, format);
                return;
            }
        }
    }
}
