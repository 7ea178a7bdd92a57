package logging;

import com.nf.event.NFEvent;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Channel-keyed event dispatcher: each send builds an NFEvent for the channel and hands it to
 * every handler subscribed to that channel. Sends to a channel with no subscriber are dropped.
 */
public final class LogManager {
    private final Map<LogChannel, List<NFEventHandler>> handlers = new ConcurrentHashMap<>();

    public void subscribe(LogChannel channel, NFEventHandler handler) {
        List<NFEventHandler> list = handlers.get(channel);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            handlers.put(channel, list);
        }
        if (!list.contains(handler)) {
            list.add(handler);
        }
    }

    /** True when a handler is subscribed to the channel. */
    public boolean isEnabled(LogChannel channel, String action) {
        List<NFEventHandler> list = handlers.get(channel);
        return list != null && !list.isEmpty();
    }

    public void trigger(LogChannel channel, String action) {
        dispatchWithArgs(channel, action, null, null, null);
    }

    public void dispatch(LogChannel channel, String action, Object a) {
        dispatchWithArgs(channel, action, a, null, null);
    }

    public void dispatchWith(LogChannel channel, String action, Object a, Object b) {
        dispatchWithArgs(channel, action, a, b, null);
    }

    public void dispatchWithArgs(LogChannel channel, String action, Object a, Object b, Object c) {
        List<NFEventHandler> list = handlers.get(channel);
        if (list == null) {
            return;
        }
        NFEvent event = new NFEvent();
        event.resetData(channel, action, a, b, c, null);
        for (NFEventHandler handler : list) {
            handler.handleEvent(event);
        }
    }
}
