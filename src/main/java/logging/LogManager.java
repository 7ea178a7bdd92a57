package logging;

import android.os.Handler;
import android.os.Looper;

import com.nf.event.NFEvent;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Channel-keyed event dispatcher: each send builds an NFEvent for the channel and hands it to
 * every handler subscribed to that channel. Sends to a channel with no subscriber yet are kept and
 * handed to its first subscriber, on the main thread.
 */
public final class LogManager {
    private final Map<LogChannel, List<NFEventHandler>> handlers = new ConcurrentHashMap<>();
    private final Map<LogChannel, List<NFEvent>> pending = new ConcurrentHashMap<>();

    public synchronized void subscribe(LogChannel channel, NFEventHandler handler) {
        List<NFEventHandler> list = handlers.get(channel);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            handlers.put(channel, list);
        }
        if (!list.contains(handler)) {
            list.add(handler);
        }
        List<NFEvent> kept = pending.remove(channel);
        if (kept != null) {
            // Handed on from the main thread, after the subscriber's own start (which subscribes first) has run.
            new Handler(Looper.getMainLooper()).post(() -> {
                for (NFEvent event : kept) {
                    handler.handleEvent(event);
                }
            });
        }
    }

    /** True while a send of this action, made before the channel had a subscriber, is kept. */
    public boolean hasPending(LogChannel channel, String action) {
        List<NFEvent> kept = pending.get(channel);
        if (kept != null) {
            for (NFEvent event : kept) {
                if (event.mEventAction.equals(action)) {
                    return true;
                }
            }
        }
        return false;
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
        NFEvent event = new NFEvent();
        event.resetData(channel, action, a, b, c, null);
        List<NFEventHandler> list;
        synchronized (this) {
            list = handlers.get(channel);
            if (list == null) {
                pending.computeIfAbsent(channel, key -> new CopyOnWriteArrayList<>()).add(event);
                return;
            }
        }
        for (NFEventHandler handler : list) {
            handler.handleEvent(event);
        }
    }
}
