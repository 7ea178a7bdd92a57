package logging;

import com.nf.event.NFEvent;

/** A subscriber of one or more dispatcher channels. */
public interface NFEventHandler {
    void handleEvent(NFEvent event);
}
