package adlog;

import com.nf.adapter.AdapterBase;

/** Base of the analytics adapters that log plain named events. */
public abstract class AdLogBase extends AdapterBase {
    public abstract void logPlainEvent(String eventName);
}
