/*
 * Runnable that passes the stored S5 and AdMetaInfo to a static S5 method: mode 0 calls y and any
 * other mode calls B, with the info passed as stored.
 */
package app.dispatch3;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.S5;

// Passes an AdMetaInfo to S5.
public final class S5InfoRunnable implements Runnable {
    public final int mode;
    public final S5 target;
    public final AdMetaInfo info;

    public S5InfoRunnable(S5 controller, AdMetaInfo metaInfo, int mode) {
        this.mode = mode;
        this.target = controller;
        this.info = metaInfo;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                S5.y(target, info);
                return;
            default:
                S5.B(target, info);
                return;
        }
    }
}
