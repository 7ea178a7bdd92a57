// Stand-in for a DT Exchange (Fyber) SDK internal logger used by ads.logging.AdLogger.
package com.fyber.inneractive.sdk.ignite;

import android.util.Log;

public class k_2 {
    public void d(String message, Object... args) {
        Log.d("AdLogger", String.format(message, args));
    }

    public void w(String message, Object... args) {
        Log.w("AdLogger", String.format(message, args));
    }
}
