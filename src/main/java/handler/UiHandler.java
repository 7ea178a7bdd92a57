/*
 * A Handler that runs on its looper's thread and fans each message out to all adapters in the
 * service locator's adapter map.
 */
package handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.nf.adapter.AdapterBase;
import com.nf.util.debug.NFDebug;

import app.support.ServiceLocator;

/** Hands each message to every registered adapter's myHandleMessage. */
public final class UiHandler extends Handler {
    public final int kind;

    public UiHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message message) {
        for (AdapterBase adapter : ServiceLocator.getAdapterManager().adapterMap.values()) {
            try {
                // An exception from one adapter is logged and the loop goes on, so the remaining
                // adapters still get the message.
                adapter.myHandleMessage(message);
            } catch (Exception e) {
                NFDebug.LogE("nf_common", e);
            }
        }
    }
}
