/*
 * Runs one action chosen by mode: for mode 15 it opens the AppLovin MAX mediation debugger for the
 * owner's activity, so owner must be an AdapterBase; other modes do nothing.
 */
package A4;

import com.applovin.sdk.AppLovinSdk;
import com.nf.adapter.AdapterBase;

public final class InspectorRunnable implements Runnable {
    public final Object owner;
    public final int mode;

    public InspectorRunnable(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 15: // the MAX mediation debugger
                AppLovinSdk.getInstance(((AdapterBase) owner).getActivity()).showMediationDebugger();
                return;
            default:
        }
    }
}
