/*
 * Runnable that hands a stored C1 and its AdMetaInfo to one of two static C1 methods when run:
 * mode 0 calls C1.b, and any other mode calls C1.a.
 */
package app.dispatch3;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.C1;

// Handles C1 callbacks that provide AdMetaInfo.
public final class C1InfoRunnable implements Runnable {
    public final int mode;
    public final C1 target;
    public final AdMetaInfo info;

    public C1InfoRunnable(C1 controller, AdMetaInfo info, int mode) {
        this.mode = mode;
        this.target = controller;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                C1.b(target, info);
                return;
            default:
                C1.a(target, info);
                return;
        }
    }
}
