// Stand-in for media3's ListenerSet (its event interfaces).
package io.bidmachine.media3.common.util;

public class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }

    public interface IterationFinishedEvent {
        void invoke(Object listener, io.bidmachine.media3.common.FlagSet flags);
    }
}
